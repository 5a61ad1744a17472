/*
 * Fills a MatrixDetailActivity's id and titleName from the "id" and "title" string extras of its
 * launch intent. It also looks up its newsService by route path whenever
 * ARouter.getInstance().inject is called on it.
 */
package com.fenmevik.component.matrix.mvp.matrixdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.news.NewsService;

public class MatrixDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatrixDetailActivity substitute = (MatrixDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.titleName = substitute.getIntent().getStringExtra("title");
    // The service is fetched from ARouter by path on each injection and cast to NewsService.
    substitute.newsService = (NewsService) ARouter.getInstance().build("/news/service/news_setting").navigation();
  }
}

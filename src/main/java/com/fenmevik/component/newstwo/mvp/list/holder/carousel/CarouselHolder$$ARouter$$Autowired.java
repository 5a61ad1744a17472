/*
 * Fills a CarouselHolder's dispatch service field by building the
 * "/common_page/service/dispatch_page" route and casting what navigation returns. The target
 * passed to inject must be a CarouselHolder, or the cast throws ClassCastException.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.carousel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class CarouselHolder$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CarouselHolder substitute = (CarouselHolder)target;
        substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();
    }
}

/*
 * Fills the routed service field of a SearchActivity: inject looks up ARouter's
 * SerializationService, then resolves the dispatch-page service by its route path and assigns it
 * to dispatchNewsDetailService.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        SearchActivity substitute = (SearchActivity)target;
        // The target must be a SearchActivity or the cast throws ClassCastException, and whatever
        // the route path resolves to is cast to DispatchCommonPageService.
        substitute.dispatchNewsDetailService = (DispatchCommonPageService) ARouter.getInstance().build("/common_page/service/dispatch_page").navigation();

    }
}

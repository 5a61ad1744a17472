/*
 * Implements the search model by forwarding each call to the Retrofit service that the repository
 * manager provides, with no caching or reshaping of the response.
 */
package com.fenmevik.modulesearch.mvp.search;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.modulesearch.mvp.search.entity.SearchResult;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseEntity<LinkedList<String>>> hotSearch() {
        // Retrofit's Observable sends nothing until it is subscribed, so the request starts in the
        // presenter, not here.
        return mRepositoryManager.obtainRetrofitService(SearchDataService.class).hotSearch();
    }

    @Override
    public Observable<BaseEntity<SearchResult>> searchList(Map<String, Object> encodeParams) {
        // The map goes straight into the form body, so its keys must match the fields the server
        // expects.
        return mRepositoryManager.obtainRetrofitService(SearchDataService.class).searchList(encodeParams);
    }
}

package com.braravo.lib_common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.braravo.network.entity.PageList;
import com.braravo.network.exception.ApiException;
import com.braravo.network.observer.BaseObserver;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLifeKt;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

/**
 * A list adapter that loads its own pages. The caller sets {@link #setPageUrl the url},
 * {@link #setMap extra parameters}, {@link #setPost GET or POST} and {@link #setNoPage paged or
 * not}, then calls {@link #refresh(SmartRefreshLayout)} from the refresh layout's refresh
 * listener.
 *
 * A paged request (noPage false, the default) adds {@code pageNum} (from 1) and
 * {@code pageSize} (10) to the parameters and reads a {@link PageList}: page 1 replaces the
 * rows, later pages (the refresh layout's load-more) are appended, and load-more stays enabled
 * while {@code pages} is greater than the page loaded. With noPage true the answer is a plain
 * list that replaces the rows, and load-more is off. GET sends the parameters in the query, POST
 * (the default) as a JSON body. Requests end with the owner's lifecycle. A first page with no
 * rows shows the default empty view; a failure shows its message as a toast.
 */
public abstract class PageAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {

    public static final int PAGE_SIZE = 10;

    private final LifecycleOwner lifecycleOwner;
    private String pageUrl;
    private Map<String, Object> map = new LinkedHashMap<>();
    private boolean post = true;
    private boolean noPage = false;
    private int pageNum = 1;
    private SmartRefreshLayout refreshLayout;
    private Class<T> itemClass;

    public PageAdapter(LifecycleOwner lifecycleOwner, int layoutResId) {
        super(layoutResId);
        this.lifecycleOwner = lifecycleOwner;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    /** Extra request parameters (copied at each request, so later changes to it apply too). */
    public void setMap(Map<String, Object> map) {
        this.map = map == null ? new LinkedHashMap<>() : map;
    }

    /** true: POST with a JSON body; false: GET with query parameters. */
    public boolean getPost() {
        return post;
    }

    public void setPost(boolean post) {
        this.post = post;
    }

    /** true: the answer is a plain list (no paging); false: a PageList, page by page. */
    public boolean getNoPage() {
        return noPage;
    }

    public void setNoPage(boolean noPage) {
        this.noPage = noPage;
    }

    /**
     * Loads page 1 into the list and finishes the layout's refresh when the answer is there; the
     * layout's load-more then loads the following pages.
     */
    public void refresh(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        if (refreshLayout != null) {
            refreshLayout.setOnLoadMoreListener(layout -> loadPage(pageNum + 1));
            if (noPage) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        loadPage(1);
    }

    private void loadPage(final int page) {
        if (TextUtils.isEmpty(pageUrl)) {
            finish(page, false);
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>(map);
        if (!noPage) {
            params.put("pageNum", page);
            params.put("pageSize", PAGE_SIZE);
        }
        RxHttp<?> request;
        if (post) {
            request = RxHttp.postBody(pageUrl).setJsonBody(params);
        } else {
            RxHttpNoBodyParam get = RxHttp.get(pageUrl);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                get.add(entry.getKey(), entry.getValue());
            }
            request = get;
        }
        if (noPage) {
            Observable<List<T>> observable = request.asResponseList(itemClass());
            RxLifeKt.lifeOnMain(observable, lifecycleOwner).subscribe(new BaseObserver<List<T>>() {
                @Override
                public void onNext(List<T> list) {
                    onPage(1, list, 1);
                }

                @Override
                public void onError(ApiException e) {
                    onFailure(1, e);
                }
            });
        } else {
            Observable<PageList<T>> observable = request.asResponsePageList(itemClass());
            RxLifeKt.lifeOnMain(observable, lifecycleOwner).subscribe(new BaseObserver<PageList<T>>() {
                @Override
                public void onNext(PageList<T> pageList) {
                    onPage(page, pageList.getList(), pageList.getPages());
                }

                @Override
                public void onError(ApiException e) {
                    onFailure(page, e);
                }
            });
        }
    }

    private void onPage(int page, List<T> list, int pages) {
        List<T> rows = list == null ? new ArrayList<>() : list;
        pageNum = page;
        if (page <= 1) {
            if (rows.isEmpty()) {
                RecyclerView recyclerView = getRecyclerViewOrNull();
                if (recyclerView != null && !hasEmptyView()) {
                    setEmptyView(setDefaultEmptyView(recyclerView));
                }
            }
            setList(new ArrayList<>(rows));
        } else {
            addData(rows);
        }
        finish(page, true);
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(!noPage && pages > pageNum);
        }
    }

    private void onFailure(int page, ApiException e) {
        finish(page, false);
        Context context = refreshLayout != null ? refreshLayout.getContext() : null;
        if (context == null) {
            RecyclerView recyclerView = getRecyclerViewOrNull();
            context = recyclerView != null ? recyclerView.getContext() : null;
        }
        if (context != null && e != null && !TextUtils.isEmpty(e.getDisplayMessage())) {
            Toast.makeText(context.getApplicationContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void finish(int page, boolean success) {
        if (refreshLayout == null) {
            return;
        }
        if (page <= 1) {
            refreshLayout.finishRefresh(success);
        } else {
            refreshLayout.finishLoadMore(success);
        }
    }

    /** The row class, from the subclass's type argument ({@code PageAdapter<Row, Holder>}). */
    @SuppressWarnings("unchecked")
    private Class<T> itemClass() {
        if (itemClass == null) {
            Class<?> current = getClass();
            while (current != null && itemClass == null) {
                Type superType = current.getGenericSuperclass();
                if (superType instanceof ParameterizedType
                        && ((ParameterizedType) superType).getRawType() == PageAdapter.class) {
                    Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                    if (arg instanceof Class) {
                        itemClass = (Class<T>) arg;
                    } else if (arg instanceof ParameterizedType) {
                        itemClass = (Class<T>) ((ParameterizedType) arg).getRawType();
                    }
                    break;
                }
                current = current.getSuperclass();
            }
            if (itemClass == null) {
                itemClass = (Class<T>) Object.class;
            }
        }
        return itemClass;
    }
}

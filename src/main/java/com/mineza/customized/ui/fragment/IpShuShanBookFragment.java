/*
 * Shows four grids of items for one id taken from the fragment arguments, loaded together by a
 * single getIpBook request, and opens detail or list screens when they are tapped. InitView binds
 * the views and captures the host MainActivity. Then lazyLoad, once per instance, attaches the
 * four adapters and their item listeners, reads the id, starts the request and posts a ChuanDiBean
 * on EventBus. The response fills each adapter whose list is non-empty. onDestroyView unbinds,
 * which nulls the view fields, so a late response is dropped and getScrollableView falls back to a
 * freshly inflated layout.
 */
package com.mineza.customized.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mineza.customized.R;
import com.mineza.customized.adapter.IPBookChangJingAdapter;
import com.mineza.customized.adapter.IPBookManHuaAdapter;
import com.mineza.customized.adapter.IPBookQBanAdapter;
import com.mineza.customized.adapter.IPBookYouShengAdapter;
import com.mineza.customized.base.ActivityLifeCycleEvent;
import com.mineza.customized.base.LazyLoadFragment;
import com.mineza.customized.enity.ChuanDiBean;
import com.mineza.customized.enity.HttpResult;
import com.mineza.customized.enity.ShuShanBookBean;
import com.mineza.customized.http.HttpApi;
import com.mineza.customized.http.ProgressSubscriber;
import com.mineza.customized.tools.Util;
import com.mineza.customized.ui.MainActivity;
import com.mineza.customized.ui.activity.BookDetActivity;
import com.mineza.customized.ui.activity.IPShuShanDetail;
import com.mineza.customized.ui.activity.MoreChangjingActivity;
import com.mineza.customized.ui.activity.MoreManHuaActivity;
import com.mineza.customized.ui.activity.MoreQBanActivity;
import com.mineza.customized.ui.activity.MoreYouShengActivity;
import com.youth.xframe.utils.log.XLog;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.xutils.x;

import rx.Observable;

/**
 * Implements View.OnClickListener so the four bound "more" layouts can all route their taps to the
 * single onClick below.
 */
public class IpShuShanBookFragment extends LazyLoadFragment implements View.OnClickListener {
    @BindView(R.id.imgYousheng)
    ImageView imgYousheng;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.more_Yousheng)
    RelativeLayout moreYousheng;
    @BindView(R.id.gd_Yousheng)
    GridView gdYousheng;
    @BindView(R.id.YouSheng)
    RelativeLayout yousheng;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.imgChangjing)
    ImageView imgChangjing;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.more_Changjing)
    RelativeLayout moreChangjing;
    @BindView(R.id.gd_Changjing)
    GridView gdChangjing;
    @BindView(R.id.ChangJing)
    RelativeLayout changjing;
    @BindView(R.id.imgQban)
    ImageView imgQban;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.more_Qban)
    RelativeLayout moreQban;
    @BindView(R.id.gd_Qban)
    GridView gdQban;
    @BindView(R.id.QBan)
    RelativeLayout Qban;
    @BindView(R.id.imgManhua)
    ImageView imgManhua;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.more_Manhua)
    RelativeLayout moreManhua;
    @BindView(R.id.gd_Manhua)
    GridView gdManhua;
    @BindView(R.id.ManHua)
    RelativeLayout Manhua;
    /**
     * Cast from getActivity() in InitView, so the host must be a MainActivity; getIpBook uses it
     * as the subscriber's context and reads its lifecycleSubject.
     */
    private MainActivity activity;
    Unbinder unbinder;
    /**
     * Null until lazyLoad reads the arguments; onClick ignores taps while it is null.
     */
    private String id;

    /**
     * Guards lazyLoad so adapters, listeners and the request are set up only on its first call for
     * this instance.
     */
    private boolean isLazy = true;
    /**
     * Created with the fragment, not with its view, and filled by getIpBook's response.
     */
    private IPBookChangJingAdapter changJingAdapter = new IPBookChangJingAdapter();
    private IPBookManHuaAdapter manHuaAdapter = new IPBookManHuaAdapter();
    private IPBookQBanAdapter qBanAdapter = new IPBookQBanAdapter();
    private IPBookYouShengAdapter youShengAdapter = new IPBookYouShengAdapter();
    private View view;

    @Override
    protected int setContentView() {
        return R.layout.fm_ip_shushanbook;
    }

    @Override
    protected void InitView(View view) {
        // The returned Unbinder is kept so onDestroyView can clear every @BindView field again.
        unbinder = ButterKnife.bind(this, view);
        activity = (MainActivity) getActivity();
        this.view = view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws once its bindings are already cleared, so the field is nulled to make a
        // repeated onDestroyView a no-op.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void lazyLoad() {
        if (isLazy) {
            gdChangjing.setAdapter(changJingAdapter);
            // The lambda parameter id is the row id and shadows the field, hence this.id; the
            // field is read at tap time, so it holds the value assigned further down. type_id 1
            // marks this grid, 2 and 3 the next two.
            gdChangjing.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = new Intent(getActivity(), IPShuShanDetail.class);
                intent.putExtra("id", changJingAdapter.getList().get(position).getId());
                intent.putExtra("ip_id", this.id);
                intent.putExtra("type_id", 1);
                startActivity(intent);
            });
            gdManhua.setAdapter(manHuaAdapter);
            gdManhua.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = new Intent(getActivity(), IPShuShanDetail.class);
                intent.putExtra("id", manHuaAdapter.getList().get(position).getId());
                intent.putExtra("ip_id", this.id);
                intent.putExtra("type_id", 2);
                startActivity(intent);
            });
            gdQban.setAdapter(qBanAdapter);
            gdQban.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = new Intent(getActivity(), IPShuShanDetail.class);
                intent.putExtra("id", qBanAdapter.getList().get(position).getId());
                intent.putExtra("ip_id", this.id);
                intent.putExtra("type_id", 3);
                startActivity(intent);
            });
            gdYousheng.setAdapter(youShengAdapter);
            gdYousheng.setOnItemClickListener((parent, view, position, id) -> {
                // Unlike the other grids, this one opens BookDetActivity with only the item id and
                // reads the adapter through getData.
                List<ShuShanBookBean.MbookBean> list = youShengAdapter.getData();
                Intent intent = new Intent(getActivity(), BookDetActivity.class);
                intent.putExtra("id", list.get(position).getId());
                getActivity().startActivity(intent);
            });
            // The flag is cleared before the request starts, so even a failed load is not retried
            // by a later lazyLoad call.
            isLazy = false;
            // Requires arguments to have been set on the fragment; a missing "id" key leaves id
            // null, and the request is still made with it.
            id = getArguments().getString("id");
            XLog.e("id=========" + id);
            getIpBook(id);
            // The event carries this fragment, with both numeric fields set to 3.
            ChuanDiBean chuanDiBean = new ChuanDiBean();
            chuanDiBean.i = 3;
            chuanDiBean.pos = 3;
            chuanDiBean.zi = this;
            EventBus.getDefault().post(chuanDiBean);
        }
    }

    /**
     * The null case also applies after onDestroyView, because unbind nulls scrollView; the
     * inflated copy belongs to a layout never attached to this fragment.
     */
    @Override
    public View getScrollableView() {
        // Before binding, hand out a scroll view from a freshly inflated layout
        return scrollView == null ? (ScrollView) LinearLayout.inflate(x.app(), R.layout.fm_ip_shushanbook, null).findViewById(R.id.scrollView)
                : scrollView;
    }

    @OnClick({R.id.more_Yousheng, R.id.more_Changjing, R.id.more_Qban, R.id.more_Manhua})
    @Override
    public void onClick(View v) {
        // Taps before lazyLoad has set id are dropped; otherwise each "more" layout opens its own
        // list screen with the same id.
        if (id != null) {
            switch (v.getId()) {
                case R.id.more_Yousheng:
                    Intent intent = new Intent(getActivity(), MoreYouShengActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                    break;
                case R.id.more_Changjing:
                    Intent intent1 = new Intent(getActivity(), MoreChangjingActivity.class);
                    intent1.putExtra("id", id);
                    startActivity(intent1);
                    break;
                case R.id.more_Qban:
                    Intent intent3 = new Intent(getActivity(), MoreQBanActivity.class);
                    intent3.putExtra("id", id);
                    startActivity(intent3);
                    break;
                case R.id.more_Manhua:
                    Intent intent2 = new Intent(getActivity(), MoreManHuaActivity.class);
                    intent2.putExtra("id", id);
                    startActivity(intent2);
                    break;
            }
        }

    }

    /**
     * Fetches all four lists in one call; the subscriber fills the grids when the result arrives.
     */
    private void getIpBook(String id) {
        HttpApi api = HttpApi.getInstance();
        Observable<HttpResult<ShuShanBookBean>> observable = api.movieService.getIpBook(id);
        api.toSubscribe(observable, new ProgressSubscriber<ShuShanBookBean>(activity) {
            @Override
            protected void _onNext(ShuShanBookBean abuot) {
                // The view fields are null once unbind has run, so a response arriving after the
                // view is gone is discarded here.
                if (gdYousheng == null) {
                    return;
                }
                // Each list is applied only when non-empty, and the grid height is recalculated
                // after its adapter has the new data; e.g. two mbook items with an empty cbook
                // update only the Yousheng grid and leave the Manhua adapter as it was.
                if (abuot.getMbook().size() != 0) {
                    List<ShuShanBookBean.MbookBean> mbook = abuot.getMbook();
                    youShengAdapter.setData(mbook);
                    Util.setGridViewHeight(gdYousheng);
                }
                if (abuot.getCbook().size() != 0) {
                    List<ShuShanBookBean.CbookBean> cbook = abuot.getCbook();
                    manHuaAdapter.setList(cbook);
                    Util.setGridViewHeight(gdManhua);
                }
                if (abuot.getPicture().size() != 0) {
                    List<ShuShanBookBean.PictureBean> picture = abuot.getPicture();
                    changJingAdapter.setData(picture);
                    Util.setGridViewHeight(gdChangjing);
                }
                if (abuot.getQstyle().size() != 0) {
                    List<ShuShanBookBean.QstyleBean> qstyle = abuot.getQstyle();
                    qBanAdapter.setList(qstyle);
                    Util.setGridViewHeight(gdQban);
                }
            }

            @Override
            protected void _onError(String message) {
                // Errors are only logged; the grids keep whatever they showed before.
                XLog.e("news影视错误信息：" + message);
            }
        }, "zuixinmoveis", ActivityLifeCycleEvent.DESTROY, activity.lifecycleSubject, true, true);
    }
}

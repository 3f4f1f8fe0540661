/*
 * Lets the user pick up to five skill tags from a two-level list and hands the picked tags back
 * through EventBus. When the view is created it requests the skill types for the current user,
 * shows them in the first list, marks the first type as selected and shows its tags in the second
 * list. Tapping a type switches the tag list and records currentTypePosition. Tapping a tag adds a
 * chip to the FlowView, stores its label in selectedSkill and stores its type index and tag index
 * in selectPosition, at the same index. Tapping a chip removes both entries, and the commit button
 * turns every stored pair back into a tag object, posts the list and pops this fragment.
 */
package com.gardavex.H540914F9.liancheng.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardavex.H540914F9.liancheng.R;
import com.gardavex.H540914F9.liancheng.app.CLApplication;
import com.gardavex.H540914F9.liancheng.domain.RetrofitClient;
import com.gardavex.H540914F9.liancheng.domain.entity.response.SkillTag;
import com.gardavex.H540914F9.liancheng.domain.service.IHomePagerService;
import com.gardavex.H540914F9.liancheng.ui.adapter.SkillTagAdapter;
import com.gardavex.H540914F9.liancheng.ui.adapter.SkillTypeAdapter;
import com.gardavex.H540914F9.liancheng.utils.ToastUtils;
import com.gardavex.H540914F9.liancheng.utils.base.BaseFragment2;
import com.lzt.flowviews.global.OnFlowClickListener;
import com.lzt.flowviews.view.FlowView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * 选择技能标签
 */
public class SelectSkillTagFragment extends BaseFragment2 {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Unbinder unbinder;
    @BindView(R.id.lt_main_title_left)
    TextView ltMainTitleLeft;
    @BindView(R.id.rv_skill_type)
    RecyclerView rvSkillType;
    @BindView(R.id.rv_skill_tag)
    RecyclerView rvSkillTag;
    @BindView(R.id.fv_fragment_select_skill_selected)
    FlowView fvFragmentSelectSkillSelected;
    @BindView(R.id.btn_fragment_select_skill_commit)
    AppCompatButton btnFragmentSelectSkillCommit;

    /**
     * Index of the type whose tags are shown. It stays 0 until a type is tapped, which matches the
     * first type being preselected after loading. Each tag that is picked is stored under this
     * index.
     */
    private int currentTypePosition;

    //技能类型适配器
    private SkillTypeAdapter typeAdapter;
    /**
     * The tag objects it shows are the ones held by the selected type's ResultBean, so the
     * selected flags set through typeAdapter's data are what this list redraws.
     */
    private SkillTagAdapter tagAdapter;

    private String mParam1;
    private String mParam2;

    //存储选中的技能标签
    private java.util.ArrayList<String> selectedSkill = new java.util.ArrayList<>();
    //存储选中的技能位置
    private ArrayList<HashMap<Integer, Integer>> selectPosition = new ArrayList<>();

    public SelectSkillTagFragment() {
        // Required empty public constructor
    }

    /**
     * 对象实例化
     */
    public static SelectSkillTagFragment newInstance(String param1, String param2) {
        // Both strings go into the argument Bundle, so they survive re-creation of the fragment;
        // onCreate reads them back into mParam1 and mParam2.
        SelectSkillTagFragment fragment = new SelectSkillTagFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There are no arguments when the fragment was built with the empty constructor, and both
        // fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map step adds the token and the current user id, and flatMap turns the map into the
        // skill tag request. onNext dereferences typeAdapter and tagAdapter, so initView must have
        // created them before the response arrives.
        Observable.just(new HashMap<String, Object>())
                .map(new Function<Map<String, Object>, Map<String, Object>>() {
                    @Override
                    public Map<String, Object> apply(Map<String, Object> objectObjectMap) throws Exception {
                        objectObjectMap.put("token", "YOUR_API_TOKEN");
                        objectObjectMap.put("user_id", CLApplication.getUserId());
                        return objectObjectMap;
                    }
                })
                .flatMap(new Function<Map<String, Object>, ObservableSource<SkillTag>>() {
                    @Override
                    public ObservableSource<SkillTag> apply(Map<String, Object> objectObjectMap) throws Exception {
                        return RetrofitClient.getInstance().create(IHomePagerService.class).getSkillTag(objectObjectMap);
                    }
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<SkillTag>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SkillTag skillTag) {
                        // Any code other than 200 shows the server message and leaves both lists
                        // unchanged; a null result with code 200 changes nothing and shows no
                        // toast.
                        if (skillTag.getCode() == 200) {
                            if (skillTag.getResult() != null) {
                                typeAdapter.setNewData(skillTag.getResult());
                                // Only a non-empty list can have its first type preselected. That
                                // type's tags fill the second list, in line with
                                // currentTypePosition starting at 0.
                                if (skillTag.getResult().size() > 0) {
                                    typeAdapter.getData().get(0).setSelected(true);
                                    tagAdapter.setNewData(skillTag.getResult().get(0).getSkill_tag());
                                }
                            }
                        } else {
                            ToastUtils.getInstanc(getActivity()).showToast(skillTag.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e);
                        ToastUtils.getInstanc(getActivity()).showToast("加载失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        // Redraws both lists once the stream ends, so the flag set on the first
                        // type in onNext becomes visible; after an error this is not reached.
                        typeAdapter.notifyDataSetChanged();
                        tagAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_skill_tag;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both lists are vertical and start with null data, which BaseQuickAdapter treats as
        // empty, until the request in onViewCreated answers.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvSkillType.setLayoutManager(layoutManager);
        typeAdapter = new SkillTypeAdapter(null);
        typeAdapter.bindToRecyclerView(rvSkillType);
        tagAdapter = new SkillTagAdapter(null);
        rvSkillTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        tagAdapter.bindToRecyclerView(rvSkillTag);
        // Because setUseSelected is on, chips use the normal color and background by default and
        // switch to the selected pair when selected.
        fvFragmentSelectSkillSelected
                .setAttr(R.color.gray, R.drawable.bg_skill_flow_normal)
                .setSelectedAttr(R.color.colorPrimary, R.drawable.bg_skill_flow_selectedl)
                .setUseSelected(true);
        fvFragmentSelectSkillSelected.setOnFlowClickListener(new OnFlowClickListener() {
            @Override
            public void onClickedView(View view, Object item, int position, int index) {
                super.onClickedView(view, item, position, index);
                // position is the chip index, which is also the index in selectedSkill and
                // selectPosition. Each map there holds a single key, the type index, whose value
                // is the tag index within that type.
                Integer integer = (Integer) selectPosition.get(position).keySet().toArray()[0];
                // Clears the flag on the tag object itself, and redraws the tag list only when
                // that tag's type is the one currently shown.
                typeAdapter.getData().get(integer).getSkill_tag().get(selectPosition.get(position).get(integer)).setSelected(false);
                if (typeAdapter.getData().get(integer).isSelected()) {
                    tagAdapter.notifyDataSetChanged();
                }
                // The chip, its label and its index pair are removed at the same position so the
                // three stay aligned; otherwise later chip taps would clear the wrong tag.
                fvFragmentSelectSkillSelected.removeViewAt(position);
                selectedSkill.remove(position);
                selectPosition.remove(position);
                // Example: with three chips, removing one sets the button text to 确认(2/5).
                btnFragmentSelectSkillCommit.setText(String.format("确认(%d/5)", selectPosition == null ? 0 : selectPosition.size()));
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped type ends up selected, so a single row is highlighted.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((SkillTag.ResultBean) adapter.getData().get(i)).setSelected(i == position);
                }
                // Shows the tapped type's tags with the flags kept from earlier picks, so chosen
                // tags stay marked when the user switches back to their type.
                tagAdapter.setNewData(((SkillTag.ResultBean) adapter.getData().get(position)).getSkill_tag());
                tagAdapter.notifyDataSetChanged();

                // Tag taps that follow store this index as the type of the tag they pick.
                currentTypePosition = position;
                typeAdapter.notifyDataSetChanged();
            }
        });
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SkillTag.ResultBean.SkillTagBean item = (SkillTag.ResultBean.SkillTagBean) adapter.getData().get(position);
                // Labels are the tag name plus the X suffix shown on the chip. If the same label
                // is already stored, the tap is ignored, so a tag cannot be picked twice, and tags
                // with equal names under different types count as one.
                for (String s : selectedSkill) {
                    if (s.equals(item.getName() + "    X")) return;
                }
                // 最多选择 5 个标签
                if (selectPosition.size() < 5) {
                    selectedSkill.add(item.getName() + "    X");
                    if (selectedSkill != null) {
                        if (selectedSkill.size() > 0 && selectedSkill.size() <= 5) {
                            // Stores the pair under currentTypePosition so that chip removal and
                            // commit can find the tag object again. For example, picking the third
                            // tag (index 2) of the second type stores {1=2}.
                            HashMap<Integer, Integer> hashMap = new HashMap<>();
                            hashMap.put(currentTypePosition, position);
                            selectPosition.add(hashMap);
                            // Passes every stored label in pick order, not only the new one.
                            fvFragmentSelectSkillSelected.addViewCommon(selectedSkill.toArray(new String[selectedSkill.size()]), R.layout.textview_skill_selected, 1);
                            // Example: after the third pick the button reads 确认(3/5). At five
                            // picks, the size check above blocks further picks.
                            btnFragmentSelectSkillCommit.setText(String.format("确认(%d/5)", selectPosition.size()));
                            // Flags the tag object so it stays marked in the tag list and when its
                            // type is shown again.
                            typeAdapter.getData().get(currentTypePosition).getSkill_tag().get(position).setSelected(true);
                            typeAdapter.notifyDataSetChanged();
                            tagAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_fragment_select_skill_commit})
    public void onViewClicked() {
        // Commit needs at least one picked label; otherwise it only shows a toast and the screen
        // stays open.
        if (selectPosition != null && selectedSkill.size() != 0) {
            List<SkillTag.ResultBean.SkillTagBean> selectedList = new ArrayList<>();
            // Each index pair is resolved against typeAdapter's current data, so the posted list
            // holds the tag objects in pick order.
            for (HashMap<Integer, Integer> selectPosition : selectPosition) {
                Integer integer = (Integer) selectPosition.keySet().toArray()[0];
                selectedList.add(typeAdapter.getData().get(integer).getSkill_tag().get(selectPosition.get(integer)));
            }
            // Posts the picked tags on the default EventBus, then closes this screen with pop.
            EventBus.getDefault().post(selectedList);
            pop();
        } else {
            ToastUtils.getInstanc(getActivity()).showToast("请选择标签");
        }
    }
}

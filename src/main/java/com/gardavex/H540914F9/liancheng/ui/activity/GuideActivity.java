package com.gardavex.H540914F9.liancheng.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.gardavex.H540914F9.liancheng.R;

/**
 * The guidance along a planned route (H5Activity.nav). Baidu navigation is not rebuilt: the screen
 * shows where the guidance starts; the title's left text ends it.
 */
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        BNRoutePlanNode node = (BNRoutePlanNode) getIntent().getSerializableExtra(H5Activity.ROUTE_PLAN_NODE);
        ((TextView) findViewById(R.id.lt_main_title)).setText("导航");
        ((TextView) findViewById(R.id.tv_guide_start)).setText(node == null ? ""
                : "从" + node.getName() + "（" + node.getLatitude() + "," + node.getLongitude() + "）出发");
        findViewById(R.id.lt_main_title_left).setOnClickListener(v -> finish());
    }
}

/*
 * Holds the payload tab's views: a radio group choosing device or topic, the target field, the
 * list of data rows and adMoreBtn.
 */
package com.belsadex.fcmclient.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belsadex.fcmclient.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout fragment_payload. */
public final class FragmentPayloadBinding {
    public final NestedScrollView root;
    public final RadioGroup radioTopic;
    public final RadioButton singleBtn;
    /**
     * DeviceTopicListener compares the checked id with this button's id to set fcm.topic.
     */
    public final RadioButton topicBtn;
    public final EditText inputTo;
    public final RecyclerView inputRecycler;
    public final MaterialButton adMoreBtn;

    private FragmentPayloadBinding(NestedScrollView root) {
        this.root = root;
        this.radioTopic = root.findViewById(R.id.radio_topic);
        this.singleBtn = root.findViewById(R.id.single_btn);
        this.topicBtn = root.findViewById(R.id.topic_btn);
        this.inputTo = root.findViewById(R.id.input_to);
        this.inputRecycler = root.findViewById(R.id.input_recycler);
        this.adMoreBtn = root.findViewById(R.id.ad_more_btn);
    }

    public static FragmentPayloadBinding bind(View root) {
        // The cast requires the bound view to be the NestedScrollView at this layout's root.
        return new FragmentPayloadBinding((NestedScrollView) root);
    }
}

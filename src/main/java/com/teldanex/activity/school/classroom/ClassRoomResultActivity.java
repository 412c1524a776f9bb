/*
 * Shows the free classrooms for a date and a building passed in by ClassRoomActivity, and lets the
 * user change either one through a single reusable list dialog. refreshResult writes the date,
 * weekday and building into the header, clears the list and starts a query; ClassRoomQueryCallback
 * then fills resultAdapter. Tapping the title opens the building picker and tapping the date row
 * opens the date picker. A pick goes to PickerItemClickListener, which updates selectedDate or
 * selectedBuilding and calls refreshResult. Tapping a room opens a second dialog with the status
 * of each period.
 */
package com.teldanex.activity.school.classroom;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.teldanex.R;
import com.teldanex.activity.BaseActivity;
import com.teldanex.adapter.ClassRoomAdapter;
import com.teldanex.adapter.MapDropdownAdapter;
import com.teldanex.bean.ClassRoomBean;
import com.teldanex.bean.ClassRoomStepBean;
import com.teldanex.bean.MapBean;
import com.teldanex.net.AppConstants;
import com.teldanex.net.RequestParams;
import com.teldanex.net.ResultRequest;
import com.teldanex.utils.FilterManager;
import com.teldanex.view.HeadView;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomResultActivity extends BaseActivity
        implements AdapterView.OnItemClickListener {

    private HeadView headView;
    private ListView resultList, pickerList;
    private TextView dateText, weekText, dialogTitle;

    /**
     * Package-private, like the fields below, so that PickerItemClickListener and
     * ClassRoomQueryCallback can read and replace them; in each MapBean the key is the shown text
     * and the value is sent to the server.
     */
    MapBean selectedDate, selectedBuilding;
    MapDropdownAdapter pickerAdapter;
    ClassRoomAdapter resultAdapter;

    Dialog pickerDialog;
    private Dialog infoDialog;

    /**
     * Filled once, in a fixed order that the indices in showClassRoomInfo depend on: 0 to 10 are
     * period backgrounds, 11 to 21 are period status labels, and 22 to 25 are room name, seat
     * count, date and building.
     */
    private List<TextView> infoViews;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_classroom_result);

        headView = (HeadView) findViewById(R.id.headview);
        dateText = (TextView) findViewById(R.id.classroom_date);
        weekText = (TextView) findViewById(R.id.classroom_week);
        resultList = (ListView) findViewById(R.id.classroom_listview);
    }

    @Override
    protected void initData() {
        headView.setBackListener(this);
        headView.setTitleListener(this);
        findViewById(R.id.classroom_date_layout).setOnClickListener(this);

        resultAdapter = new ClassRoomAdapter(context);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(this);
        // The down arrow on the right of the title marks it as tappable, since a title click opens
        // the building picker.
        headView.getTitle().setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_arrows_down_white, 0);

        // Both extras are required, because refreshResult dereferences them straight away.
        selectedDate = (MapBean) getIntent().getSerializableExtra("map1");
        selectedBuilding = (MapBean) getIntent().getSerializableExtra("map2");

        refreshResult();
        showLuckyView();
    }

    // Shows the current selection and queries the free classrooms again
    final void refreshResult() {
        // The date key must hold the date and the weekday separated by two spaces: a key "A  B"
        // puts A in dateText and B in weekText, and a key without that separator has no second
        // element for dates[1].
        String[] dates = selectedDate.getKey().split("  ");
        dateText.setText(dates[0]);
        weekText.setText(dates[1]);

        headView.setTitle(selectedBuilding.getKey());
        // Old rows are cleared before the query, so they do not stay visible while it runs or
        // after an empty answer.
        resultAdapter.clearItems();

        queryFreeRooms();
    }

    private void queryFreeRooms() {
        RequestParams params = new RequestParams();
        params.putInt("schoolId", AppConstants.SCHOOL_ID);
        params.putString("eduAccount", application.getUserInfo().getNewEduAccount());
        params.putString("eduPassword", application.getUserInfo().getNewEduPassword());
        // The server gets the value of each selection, not its label.
        params.putString("schoolBuildingId", selectedBuilding.getValue());
        params.putString("queryDate", selectedDate.getValue());

        showDefaultLoading();
        ResultRequest.getList("https://web.campus.example/portal/rest/school/queryFreeClassRoom", params.getParams(),
                ClassRoomBean.class, new ClassRoomQueryCallback(this), "obj");
    }

    // type 1 picks a date, any other value picks a building
    private void showPicker(final int type) {
        // The dialog, its list and its adapter are built on first use and then reused, so the date
        // and building pickers share one adapter.
        if (pickerDialog == null) {
            pickerDialog = new Dialog(context, R.style.DialogTheme);
            View layout = getLayoutInflater().inflate(R.layout.view_dialog_list, null);

            dialogTitle = (TextView) layout.findViewById(android.R.id.title);
            pickerList = (ListView) layout.findViewById(android.R.id.list);
            pickerAdapter = new MapDropdownAdapter(context);
            pickerList.setAdapter(pickerAdapter);

            pickerDialog.setCanceledOnTouchOutside(true);
            pickerDialog.setContentView(layout);
        }

        // A new listener is set each time the picker opens, because the type it carries decides
        // which selection a tap replaces.
        pickerList.setOnItemClickListener(new PickerItemClickListener(this, type));
        if (type == 1) {
            dialogTitle.setText("选择日期");
            // The current choice is passed to the adapter so the open list can mark it.
            pickerAdapter.setSelectedItem(selectedDate);
            pickerAdapter.setItems(FilterManager.getInstance().getDateList());
        } else {
            dialogTitle.setText("选择教学楼");
            pickerAdapter.setSelectedItem(selectedBuilding);
            pickerAdapter.setItems(FilterManager.getInstance().getMapList());
        }
        pickerDialog.show();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.commont_head_back) {
            finish();
        } else if (v.getId() == R.id.commont_head_title) {
            showPicker(2);
        } else if (v.getId() == R.id.classroom_date_layout) {
            showPicker(1);
        }
    }

    private void showClassRoomInfo(ClassRoomBean classRoomBean) {
        // Built once like the picker; later taps only rewrite the texts of the same views.
        if (infoDialog == null) {
            infoDialog = new Dialog(context, R.style.DialogTheme);
            View layout = getLayoutInflater()
                    .inflate(R.layout.view_dialog_classroom_info, null);

            infoDialog.setCanceledOnTouchOutside(true);
            infoViews = new ArrayList<>();

            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num1));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num2));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num3));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num4));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num5));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num6));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num7));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num8));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num9));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num10));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_num11));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state1));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state2));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state3));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state4));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state5));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state6));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state7));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state8));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state9));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state10));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_state11));

            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_name_room));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_seat));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_date));
            infoViews.add((TextView) layout.findViewById(R.id.classroom_info_name_building));

            infoDialog.setContentView(layout);
        }

        // There are five sections: the first four cover two periods each and the last covers
        // periods 9 to 11, and each background view is paired with the status view eleven places
        // later.
        setSectionStatus(classRoomBean,
                new TextView[] { infoViews.get(0), infoViews.get(1) },
                new TextView[] { infoViews.get(11), infoViews.get(12) }, 0);
        setSectionStatus(classRoomBean,
                new TextView[] { infoViews.get(2), infoViews.get(3) },
                new TextView[] { infoViews.get(13), infoViews.get(14) }, 1);
        setSectionStatus(classRoomBean,
                new TextView[] { infoViews.get(4), infoViews.get(5) },
                new TextView[] { infoViews.get(15), infoViews.get(16) }, 2);
        setSectionStatus(classRoomBean,
                new TextView[] { infoViews.get(6), infoViews.get(7) },
                new TextView[] { infoViews.get(17), infoViews.get(18) }, 3);
        setSectionStatus(classRoomBean,
                new TextView[] { infoViews.get(8), infoViews.get(9), infoViews.get(10) },
                new TextView[] { infoViews.get(19), infoViews.get(20), infoViews.get(21) }, 4);

        // The seat count is wrapped in brackets with a seat suffix, so 60 shows as (60座位).
        infoViews.get(22).setText(classRoomBean.getClassRoomName());
        infoViews.get(23).setText("(" + classRoomBean.getSeatNumber() + "座位)");
        infoViews.get(24).setText(selectedDate.getKey());
        infoViews.get(25).setText(selectedBuilding.getKey());

        infoDialog.show();
    }

    // Colours one section's periods by the status of the step at index; missing steps count as free
    private void setSectionStatus(ClassRoomBean classRoomBean,
                                  TextView[] bgViews, TextView[] statusViews, int index) {
        // Free is the default: with no step list, a list shorter than index + 1, or an unlisted
        // status text, the section shows 空闲 in green with the first background. For example, a
        // room with three steps gets the free look at index 3 and index 4.
        int resId = R.drawable.bg_classroom_info_1;
        String status, color;
        if (classRoomBean.getClassDTOList() != null
                && classRoomBean.getClassDTOList().size() > index) {
            String statusText = ((ClassRoomStepBean) classRoomBean.getClassDTOList().get(index)).getStatus();

            // Three known server statuses map to a short label, a text colour and a background:
            // 空闲中 to 空闲 in green, 外部借用 to 占用 in amber, and 正常教学 to 有课 in red.
            if (statusText.equals("空闲中")) {
                status = "空闲";
                color = "#8fc41e";
                resId = R.drawable.bg_classroom_info_1;
            } else if (statusText.equals("外部借用")) {
                status = "占用";
                color = "#ffbb33";
                resId = R.drawable.bg_classroom_info_2;
            } else if (statusText.equals("正常教学")) {
                status = "有课";
                color = "#ff686d";
                resId = R.drawable.bg_classroom_info_3;
            } else {
                status = "空闲";
                color = "#8fc41e";
            }
        } else {
            status = "空闲";
            color = "#8fc41e";
        }

        for (TextView view : bgViews) {
            view.setBackgroundResource(resId);
        }

        for (TextView view : statusViews) {
            view.setText(status);
            // Color.parseColor reads these #rrggbb strings, and every status view in the section
            // gets the same colour.
            view.setTextColor(Color.parseColor(color));
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes resultAdapter's items directly, since no header rows are added to
        // the list.
        showClassRoomInfo((ClassRoomBean) resultAdapter.getItems().get(position));
    }
}

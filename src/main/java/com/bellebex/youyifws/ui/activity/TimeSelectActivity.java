/*
 * Lets the user pick a date range on a calendar that is bounded from a fixed parsed start date to
 * either today or yesterday, then returns the range to the caller. initViews sets up the calendar
 * and a listener that copies each selected range into three fields. onClick reads those fields
 * when the confirm button is pressed. The top-bar back button and the system back button both
 * finish with result code 102 and no data.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.view.TimeView.CalenderPickView2;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.bellebex.youyifws.ui.view.TimeView.OnRangeSelectedListener;
import com.bellebex.youyifws.ui.view.TopView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class TimeSelectActivity extends BaseActivity implements View.OnClickListener {
    /**
     * startDay and endDay stay null until the calendar reports a range, and confirming checks both
     * of them.
     */
    private DateHelper endDay;
    private int rangeLength;
    private DateHelper startDay;

    @Override
    protected void initViews() {
        TopView topView = (TopView) findViewById(R.id.top_view);
        topView.setOnclick(this);
        topView.setOkSubmitOnclick(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date date = null;
        try {
            // If parsing fails, date stays null and is still passed to init as the calendar's
            // lower bound.
            date = simpleDateFormat.parse("20170101");
        } catch (ParseException e) {
            // date stays null
        }
        CalenderPickView2 calenderPickView2 = (CalenderPickView2) findViewById(R.id.calendar_view);
        ArrayList<Date> arrayList = new ArrayList<>();
        // The start_today extra defaults to true when the caller leaves it out, which ends the
        // range at the current moment.
        if (getIntent().getBooleanExtra("start_today", true)) {
            arrayList.add(new Date());
            // Decorators are cleared before init, and both branches do this.
            calenderPickView2.setDecorators(Collections.emptyList());
            calenderPickView2.init(date, new Date()).inMode(CalenderPickView2.SelectionMode.RANGE).withSelectedDates(arrayList);
        } else {
            // The range ends yesterday
            Date yesterday = new Date(System.currentTimeMillis() - 86400000);
            // 86400000 ms is 24 × 60 × 60 × 1000, one day, so this timestamp is exactly 24 hours
            // before now. It is both the upper bound and the preselected date.
            arrayList.add(yesterday);
            calenderPickView2.setDecorators(Collections.emptyList());
            calenderPickView2.init(date, yesterday, true).inMode(CalenderPickView2.SelectionMode.RANGE).withSelectedDates(arrayList);
        }
        calenderPickView2.setOnRangeSelectedListener(new OnRangeSelectedListener() {
            @Override
            public void onRangeSelected(@NonNull DateHelper dateHelper, @NonNull DateHelper dateHelper2, @NonNull int i) {
                TimeSelectActivity.this.startDay = dateHelper;
                TimeSelectActivity.this.endDay = dateHelper2;
                TimeSelectActivity.this.rangeLength = i;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_time_select;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            // 102 is the same code onBackPressed sets, so callers see one code for cancelling.
            setResult(102);
            ActivityStack.getInstance().finishActivity(this);
        } else if (id == R.id.ok_submit) {
            if (this.startDay != null && this.endDay != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("startDate", this.startDay);
                bundle.putSerializable("endDate", this.endDay);
                bundle.putInt("length", this.rangeLength);
                intent.putExtras(bundle);
                // -1 is Activity.RESULT_OK. The extras carry the two DateHelper objects as
                // Serializable along with the range length.
                setResult(-1, intent);
                ActivityStack.getInstance().finishActivity(this);
                return;
            }
            // With no range chosen, a message is shown and the activity stays open.
            onSuccess("请选择正确的时间！");
        }
    }

    @Override
    public void onBackPressed() {
        setResult(102);
        ActivityStack.getInstance().finishActivity(this);
    }
}

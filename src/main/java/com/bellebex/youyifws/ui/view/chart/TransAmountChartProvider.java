/*
 * Turns a list of QueryChartDetails into chart inputs for transaction volume. Chart points come
 * from each record's direct transaction amount, axis labels from its transaction date, and text
 * value labels from the amount, all indexed by list position. While building entries it notes any
 * negative amount for isAllPositive.
 */
package com.bellebex.youyifws.ui.view.chart;

import com.bellebex.youyifws.common.bean.QueryChartDetails;
import com.pelritra.chart.ChartDataProvider;
import com.github.mikephil.charting.data.Entry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TransAmountChartProvider implements ChartDataProvider<QueryChartDetails> {
    /**
     * Only ever changes from true to false, so a single negative amount keeps it false for all
     * later calls on the same instance.
     */
    private boolean allPositive = true;

    @Override
    public ArrayList<Entry> getEntries(List<QueryChartDetails> data, String dataLabel) {
        ArrayList<Entry> entries = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // With dataLabel "万元" the amount is divided by 10000 and rounded half-up to 1
                // decimal, e.g. 15500 becomes 1.55 and then 1.6; any other label plots the raw
                // float.
                entries.add(new Entry(i, dataLabel.equals("万元")  ? (Float.valueOf(String.valueOf(data.get(i).getDirectTransAmount().divide(new BigDecimal(10000)).setScale(1, BigDecimal.ROUND_HALF_UP))))
                        : data.get(i).getDirectTransAmount().floatValue()));
                // The sign check looks at the unscaled amount.
                if (data.get(i).getDirectTransAmount().floatValue() < 0) {
                    allPositive = false;
                }
            }
        }
        return entries;
    }

    public boolean isAllPositive() {
        return allPositive;
    }

    @Override
    public ArrayList<String> getLabels(List<QueryChartDetails> data) {
        ArrayList<String> dateLabels = new ArrayList<>();
        // There is no null guard here, so data must be a non-null list.
        for (QueryChartDetails chartDetails : data) {
            dateLabels.add(chartDetails.getTransDate());
        }
        return dateLabels;
    }

    @Override
    public ArrayList<String> getValueLabels(List<QueryChartDetails> data) {
        ArrayList<String> valueLabels = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // Amounts strictly above 10000 show in 万元 with 3 decimals rounded down, e.g.
                // 250000 gives 25.000万元; all other amounts, negatives included, are shown in 元.
                valueLabels.add(data.get(i).getDirectTransAmount().compareTo(new BigDecimal(10000)) > 0 ? (data.get(i).getDirectTransAmount().divide(new BigDecimal(10000)).setScale(3, BigDecimal.ROUND_DOWN) + "万元")
                        : data.get(i).getDirectTransAmount() + "元");
            }
        }
        return valueLabels;
    }
}

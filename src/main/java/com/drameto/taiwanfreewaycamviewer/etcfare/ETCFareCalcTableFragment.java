/*
 * Shows an ETC toll breakdown in three price columns. Callers push a fare type, a fare result and
 * the interchanges passed through by calling setFareData, which may come before or after the view
 * exists. refreshDisplay writes the table only once rootView is set, and onCreateView calls it so
 * that earlier data appears. The double-fare box and the report link route through
 * DoubleFareCheckListener and ReportClickListener back to this fragment's fields and public
 * listeners. The instance is retained, so stored data survives recreation of the activity.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.FareType;
import com.drameto.view.BaseFragment;

import java.util.ArrayList;

public class ETCFareCalcTableFragment extends BaseFragment {
    public View rootView;

    /**
     * Null until setFareData is called. For any type other than METER or PRICE, no long-distance
     * discount or promotion is applied and the message_vacation view stays visible.
     */
    FareType fareType;
    /**
     * Either 1 or 2; set by the double-fare box and reset to 1 whenever the view is rebuilt.
     */
    double fareMultiplier = 1;
    /**
     * Null until setFareData, which replaces a null result with a new EtcFare; refreshDisplay
     * treats null as all zeros.
     */
    EtcFare fareResult = null;
    /**
     * Interchanges in travel order for the route line; null gives an empty line.
     */
    ArrayList<GeoNode> interchanges = null;

    /**
     * Both listeners are read at event time and either may stay null, in which case the event is
     * dropped.
     */
    public ReportListener reportListener = null;
    public DoubleFareListener doubleFareListener = null;

    private Activity activity;

    private static final String TAG = ETCFareCalcTableFragment.class
            .getSimpleName();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps fareType, fareResult and interchanges across activity recreation;
        // onAttach then stores the new activity.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout parameters are not resolved
        // against a container.
        rootView = inflater.inflate(Layout.fragment_etc_fare_calc_table, null);
        if (rootView != null) {
            View root = rootView;
            CheckBox doublePriceBox = (CheckBox) root.findViewById(ViewIds.double_fare);
            // Each new view starts at single fare, even when a retained instance had doubled it.
            fareMultiplier = 1;
            if (doublePriceBox != null) {
                doublePriceBox.setOnCheckedChangeListener(new DoubleFareCheckListener(this, doublePriceBox));
            }
            // message_vacation is hidden for METER and PRICE, the same two types that get
            // discounts in refreshDisplay.
            if (fareType == FareType.METER
                    || fareType == FareType.PRICE) {
                View tip = root.findViewById(ViewIds.message_vacation);
                if (tip != null) {
                    tip.setVisibility(View.GONE);
                }
            }
            TextView reportLink = (TextView) root
                    .findViewById(ViewIds.etc_far_cal_error);
            if (reportLink != null) {
                // The href is only '#'; the click is handled by ReportClickListener, which calls
                // reportListener.
                reportLink.setText(Html.fromHtml("<a href='#'>*試算結果錯誤，通報給ExampleCo</a>"));
                reportLink.setOnClickListener(new ReportClickListener(this));
            }
            // Fills the table from any data set before the view existed.
            this.refreshDisplay();
        }
        return rootView;
    }

    public final void setFareData(FareType fareType, EtcFare fareResult, ArrayList<GeoNode> interchanges) {
        this.fareType = fareType;
        this.interchanges = interchanges;
        if (fareResult == null) {
            fareResult = new EtcFare();
        }
        this.fareResult = fareResult;
        // Redraws at once when the view exists; otherwise the data waits for onCreateView.
        this.refreshDisplay();
    }

    /**
     * Does nothing until the view exists. Stored values are divided by 10, then multiplied:
     * totalDistance 1234 → 123.4km, or 246.8km with double fare.
     */
    private void refreshDisplay() {
        if (rootView != null) {
            double t = 0;
            double meterCharge = 0;
            double price1 = 0;
            double price2 = 0;
            double price3 = 0;
            if (fareResult != null) {
                t = fareResult.totalDistance;
                meterCharge = fareResult.totalChargedDistance;
                price1 = fareResult.totalSpeedCost;
                price2 = fareResult.totalTimeCost;
                price3 = fareResult.totalDistanceCost;
            }
            // Multiplying before the discounts means doubling shifts them too: a stored
            // totalSpeedCost of 3000 gives price1 300.0 at single fare and 600.0 at double.
            t = t / 10.0d * fareMultiplier;
            meterCharge = meterCharge / 10.0d * fareMultiplier;
            price1 = price1 / 10.0d * fareMultiplier;
            price2 = price2 / 10.0d * fareMultiplier;
            price3 = price3 / 10.0d * fareMultiplier;
                double longDiscount1 = 0, longDiscount2 = 0, longDiscount3 = 0;
                // The long-distance discount is 25% of the part above 240, 300 and 360 in the
                // three columns; for example, price1 300.0 gives (300 - 240) * 0.25 = 15, and
                // 600.0 gives 90.
                if (fareType == FareType.METER
                        || fareType == FareType.PRICE) {
                    if (price1 >= 240) {
                        longDiscount1 = (price1 - 240) * 0.25d;
                    }
                    if (price2 >= 300) {
                        longDiscount2 = (price2 - 300) * 0.25d;
                    }
                    if (price3 >= 360) {
                        longDiscount3 = (price3 - 360) * 0.25d;
                    }
                }
                // Fixed promotions of 24, 30 and 36 are subtracted, for METER and PRICE only.
                double promotion1 = 0, promotion2 = 0, promotion3 = 0;
                if (fareType == FareType.METER
                        || fareType == FareType.PRICE) {
                    promotion1 = 24;
                    promotion2 = 30;
                    promotion3 = 36;
                }
                // Each total is clamped at 0, so a trip whose promotion exceeds its price shows
                // $0; for example, 300.0 - 15 - 24 = 261.
                double total1 = price1 - longDiscount1 - promotion1;
                if (total1 < 0) {
                    total1 = 0;
                }
                double total2 = price2 - longDiscount2 - promotion2;
                if (total2 < 0) {
                    total2 = 0;
                }
                double total3 = price3 - longDiscount3 - promotion3;
                if (total3 < 0) {
                    total3 = 0;
                }
                // A further 10% off the clamped total, rounded half up for display: 261 * 0.9 =
                // 234.9, shown as $235.
                double discount90_1 = total1 * 0.9;
                double discount90_2 = total2 * 0.9;
                double discount90_3 = total3 * 0.9;
                String ic = "";
                if(interchanges!=null){
                    // Names are joined by arrows; a null node adds no name but keeps its arrow, so
                    // [A, null, B] gives "A→→B".
                    for(int i=0;i<interchanges.size();i++){
                        GeoNode node=interchanges.get(i);
                        if(node!=null){
                            ic+=node.name;
                        }
                        if(i<interchanges.size()-1){
                            ic+="→";
                        }
                    }
                }
                TextView interchangePass=(TextView)rootView.findViewById(ViewIds.interchange_pass);
                interchangePass.setText(ic);
                // The selected state lets the text scroll when the layout gives it marquee
                // ellipsizing.
                interchangePass.setSelected(true);
                ((TextView) rootView.findViewById(ViewIds.meter_total))
                        .setText(String.format("%.1fkm", t));
                ((TextView) rootView.findViewById(ViewIds.meter_charge))
                        .setText(String.format("%.1fkm", meterCharge));
                ((TextView) rootView.findViewById(ViewIds.price1))
                        .setText(String.format("%.1f", price1));
                ((TextView) rootView.findViewById(ViewIds.price2))
                        .setText(String.format("%.1f", price2));
                ((TextView) rootView.findViewById(ViewIds.price3))
                        .setText(String.format("%.1f", price3));
                ((TextView) rootView.findViewById(ViewIds.price1_long))
                        .setText(String.format("-%.1f", longDiscount1));
                ((TextView) rootView.findViewById(ViewIds.price2_long))
                        .setText(String.format("-%.1f", longDiscount2));
                ((TextView) rootView.findViewById(ViewIds.price3_long))
                        .setText(String.format("-%.1f", longDiscount3));
                ((TextView) rootView.findViewById(ViewIds.price1_prom))
                        .setText(String.format("-%.1f", promotion1));
                ((TextView) rootView.findViewById(ViewIds.price2_prom))
                        .setText(String.format("-%.1f", promotion2));
                ((TextView) rootView.findViewById(ViewIds.price3_prom))
                        .setText(String.format("-%.1f", promotion3));
                ((TextView) rootView.findViewById(ViewIds.price1_total))
                        .setText(String.format("$%d", Math.round(total1)));
                ((TextView) rootView.findViewById(ViewIds.price2_total))
                        .setText(String.format("$%d", Math.round(total2)));
                ((TextView) rootView.findViewById(ViewIds.price3_total))
                        .setText(String.format("$%d", Math.round(total3)));
                ((TextView) rootView.findViewById(ViewIds.price1_discount90))
                        .setText(String.format("$%d",
                                Math.round(discount90_1)));
                ((TextView) rootView.findViewById(ViewIds.price2_discount90))
                        .setText(String.format("$%d",
                                Math.round(discount90_2)));
                ((TextView) rootView.findViewById(ViewIds.price3_discount90))
                        .setText(String.format("$%d",
                                Math.round(discount90_3)));

            }

    }


}

/*
 * Turns a route's interchange nodes and their fare records into fare reports. The totals come from
 * the last fare record, which holds the cumulative costs and distances. Each cost column gets a
 * long-distance deduction, a fixed promo deduction, a floor at zero and a 90% eTag figure.
 * buildRouteHtml wraps this in a full HTML page with a per-segment breakdown, and
 * buildFareSummaryText repeats the same arithmetic in a shorter HTML summary. exportRouteHtml
 * writes the full page to route.html in the app directory and previews it in a dialog WebView that
 * has an Email action. The methods are static and keep no state between calls.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.drameto.app.AppUtils;
import com.drameto.storage.AppStorage;
import com.drameto.storage.TextFileWriter;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FareReportBuilder {
    private static final String className = FareReportBuilder.class.getSimpleName();

    /**
     * Returns null when either fare list is null, when fewer than two route nodes are given, or
     * when the last fare record is null. The record printed after node i is etcFares.get(i), so
     * etcFares needs at least etcFareAllRoute.size() - 1 entries. selectedRoute is optional and
     * only adds the planned-route line.
     */
    public static String buildRouteHtml(Context context, List<GeoNode> selectedRoute, List<GeoNode> etcFareAllRoute, List<EtcFare> etcFares, String filename) {
        if (etcFareAllRoute == null || etcFares == null || etcFareAllRoute.size() < 2)
            return null;
        GeoNode startNode = etcFareAllRoute.get(0);
        GeoNode endNode = etcFareAllRoute.get(etcFareAllRoute.size() - 1);

        // Only the route list's size is checked above, so an empty etcFares throws
        // IndexOutOfBoundsException here. The last record's cumulative fields stand for the whole
        // trip.
        EtcFare fareAll = etcFares.get(etcFares.size() - 1);
        FareBreakdown fareAllDetail = null;
        if (fareAll != null) {
            fareAllDetail = new FareBreakdown();
            // Stored values are divided by 10.0 before display, so a stored 1234 becomes 123.4 and
            // later prints as 123.4km. The Orig prices keep this unreduced value for the 通行費 row.
            fareAllDetail.meterTotal = fareAll.totalDistance / 10.0;
            fareAllDetail.meterChargeTotal = fareAll.totalChargedDistance / 10.0;
            double price1 = fareAll.totalSpeedCost;
            double price2 = fareAll.totalTimeCost;
            double price3 = fareAll.totalDistanceCost;
            fareAllDetail.price1Orig = price1 / 10.0;
            fareAllDetail.price2Orig = price2 / 10.0;
            fareAllDetail.price3Orig = price3 / 10.0;
            price1 = price1 / 10.0;
            price2 = price2 / 10.0;
            price3 = price3 / 10.0;
            // The long-distance deduction is a quarter of the amount above each column's threshold
            // and zero below it. For example, price1 = 300 gives del1 = (300 - 240) * 0.25 = 15.
            // Reaching the threshold exactly gives 0.
            double del1 = 0, del2 = 0, del3 = 0;
            if (price1 >= 240)
                del1 = (price1 - 240.0) * 0.25;
            if (price2 >= 300)
                del2 = (price2 - 300.0) * 0.25;
            if (price3 >= 360)
                del3 = (price3 - 360.0) * 0.25;

            fareAllDetail.price1Long = del1;
            fareAllDetail.price2Long = del2;
            fareAllDetail.price3Long = del3;
            // These fixed promo deductions are always subtracted, even on trips that cost less
            // than the deduction.
            fareAllDetail.price1Prom = 24;
            fareAllDetail.price2Prom = 30;
            fareAllDetail.price3Prom = 36;

            // The floor stops short trips from showing negative totals. For example, price1 = 20
            // gives 20 - 0 - 24 = -4, which becomes 0. In the earlier example, 300 - 15 - 24 =
            // 261.
            double finalPrice1 = price1 - del1 - 24;
            if (finalPrice1 < 0) finalPrice1 = 0;
            double finalPrice2 = price2 - del2 - 30;
            if (finalPrice2 < 0) finalPrice2 = 0;
            double finalPrice3 = price3 - del3 - 36;
            if (finalPrice3 < 0) finalPrice3 = 0;
            fareAllDetail.price1Total = finalPrice1;
            fareAllDetail.price2Total = finalPrice2;
            fareAllDetail.price3Total = finalPrice3;
            // The eTag figure is 90% of the floored total, so 261 becomes 234.9, which the
            // template rounds to 235.
            fareAllDetail.price1Discount90 = finalPrice1 * 0.90;
            fareAllDetail.price2Discount90 = finalPrice2 * 0.90;
            fareAllDetail.price3Discount90 = finalPrice3 * 0.90;
        }

        String content = null;

        // Reached only when the last fare record was null, since the discount block fills
        // fareAllDetail otherwise.
        if (fareAllDetail == null)
            return null;

        StringBuffer stringBuffer = new StringBuffer();

        // The template marks values as $name$ placeholders, and String.replace swaps every
        // occurrence of each one. A renamed placeholder that no longer matches its replace call
        // stays as literal text in the page. Orig, long and promo values show one decimal, while
        // totals and eTag figures go through Math.round to whole numbers, with halves rounding up.
        stringBuffer.append((
                "<html>\n" +
                        "<head>\n" +
                        "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" />\n" +
                        "<title></title>\n" +
                        "<!-- 本頁面排版的著作權屬於 ACME 所有-->\n" +
                        "<style type=\"text/css\">\n" +
                        "body { background:#AAA }\t\n" +
                        ".td_p1 {background-color:#FFFF66;}\n" +
                        ".td_p2 {background-color:#33CCFF;}\n" +
                        ".td_p3 {background-color:#66CC66;}\n" +
                        ".td_km1 {background-color:#CC99FF;}\n" +
                        ".td_km2 {background-color:#CCCCCC;}\n" +
                        ".td_p1,.td_p2,.td_p3,.td_km1,.td_km2 {color:#000; padding-right:10px}\n" +
                        "tr{font-size:24px; line-height: 50px; text-align:center; background-color:#CCC}\n" +
                        ".tr_start_end { background-color:#393; color:#FFF}\n" +
                        ".tr_meter_total {background-color:#FC0}\n" +
                        ".tr_start, .tr_end {font-size:24px; font-weight:bold; line-height: 40px; text-align:center;}\n" +
                        ".tr_start td, .tr_end td, .tr_hr td , .tr_km td{border-bottom:1pt solid black;}\n" +
                        ".tr_header {font-size:24px; font-weight:bold; line-height: 50px; text-align:center;}\n" +
                        ".tr_inter {font-size:24px; color:#FFFFFF; background-color:#006600; text-align:center; line-height: 50px; text-align:center;}\n" +
                        ".tr_price_orig { font-weight:bold }\n" +
                        ".tr_price_total { font-weight:bold }\n" +
                        ".tr_price_etc { font-weight:bold }\n" +
                        ".tr_fare1 {font-size:16px; text-align:right; padding-right:20px; line-height: 30px;}\n" +
                        ".tr_fare2 {font-size:24px; text-align:right;  padding-right:10px; line-height: 40px;}\n" +
                        "</style>\n" +
                        "</head>\n" +
                        "<body>\n" +
                        "<h1>" + filename + "</h1>" +
                        "<table width=\"700px\" border=\"0\"  cellpadding=\"0\" cellspacing=\"0\" style=\"border:3px solid rgb(0,0,0);\">\n" +
                        "  <tr class=\"tr_start_end\">\n" +
                        "    <td colspan=\"5\">$start_point$&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;►&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;$end_point$</td>\n" +
                        "  </tr>\n" +
                        "  <tr class=\"tr_meter_total\">\n" +
                        "    <td>計費里程:</td>\n" +
                        "    <td>$meter_charge_total$</td>\n" +
                        "    <td>行駛里程:</td>\n" +
                        "    <td>$meter_total$</td>\n" +
                        "  </tr>\n" +
                        "  <tr class=\"tr_header, tr_hr\">\n" +
                        "    <td class=\"\">車種</td>\n" +
                        "    <td class=\"td_p1\">小型車</td>\n" +
                        "    <td class=\"td_p2\">大型車</td>\n" +
                        "    <td class=\"td_p3\">聯結車</td>\n" +
                        "  </tr>\n" +
                        "  <tr class=\"tr_price_orig\">\n" +
                        "    <td >通行費</td>\n" +
                        "    <td class=\"td_p1\">$price1_orig$</td>\n" +
                        "    <td class=\"td_p2\">$price2_orig$</td>\n" +
                        "    <td class=\"td_p3\">$price3_orig$</td>\n" +
                        "  </tr>\n" +
                        "  <tr>\n" +
                        "    <td class=\"\">-長途折扣</td>\n" +
                        "    <td class=\"td_p1\">$price1_long$</td>\n" +
                        "    <td class=\"td_p2\">$price2_long$</td>\n" +
                        "    <td class=\"td_p3\">$price3_long$</td>\n" +
                        "  </tr>\n" +
                        "  <tr class=\"tr_hr\">\n" +
                        "    <td class=\"\">-優惠里程</td>\n" +
                        "    <td class=\"td_p1\">$price1_prom$</td>\n" +
                        "    <td class=\"td_p2\">$price2_prom$</td>\n" +
                        "    <td class=\"td_p3\">$price3_prom$</td>\n" +
                        "  </tr>\n" +
                        "  <tr class=\"tr_price_total\">\n" +
                        "    <td class=\"tr_bold\">合計</td>\n" +
                        "    <td class=\"td_p1\">$price1_total$</td>\n" +
                        "    <td class=\"td_p2\">$price2_total$</td>\n" +
                        "    <td class=\"td_p3\">$price3_total$</td>\n" +
                        "  </tr>\n" +
                        "  <tr class=\"tr_price_etc\">\n" +
                        "    <td class=\"\">eTag 9折</td>\n" +
                        "    <td class=\"td_p1\">$price1_discount90$</td>\n" +
                        "    <td class=\"td_p2\">$price2_discount90$</td>\n" +
                        "    <td class=\"td_p3\">$price3_discount90$</td>\n" +
                        "  </tr>\n" +
                        "</table>")
                .replace("$start_point$", startNode.placeName + " " + startNode.name)
                .replace("$end_point$", endNode.placeName + " " + endNode.name)
                .replace("$meter_charge_total$", String.format("%.1fkm", fareAllDetail.meterChargeTotal)) //計費里程
                .replace("$meter_total$", String.format("%.1fkm", fareAllDetail.meterTotal))    //行駛里程
                .replace("$price1_orig$", String.format("$%.1f", fareAllDetail.price1Orig))
                .replace("$price2_orig$", String.format("$%.1f", fareAllDetail.price2Orig))
                .replace("$price3_orig$", String.format("$%.1f", fareAllDetail.price3Orig))
                .replace("$price1_long$", String.format("-$%.1f", fareAllDetail.price1Long))
                .replace("$price2_long$", String.format("-$%.1f", fareAllDetail.price2Long))
                .replace("$price3_long$", String.format("-$%.1f", fareAllDetail.price3Long))
                .replace("$price1_prom$", String.format("-$%.1f", fareAllDetail.price1Prom))
                .replace("$price2_prom$", String.format("-$%.1f", fareAllDetail.price2Prom))
                .replace("$price3_prom$", String.format("-$%.1f", fareAllDetail.price3Prom))
                .replace("$price1_total$", String.format("$%d", Math.round(fareAllDetail.price1Total)))
                .replace("$price2_total$", String.format("$%d", Math.round(fareAllDetail.price2Total)))
                .replace("$price3_total$", String.format("$%d", Math.round(fareAllDetail.price3Total)))
                .replace("$price1_discount90$", String.format("$%d", Math.round(fareAllDetail.price1Discount90)))
                .replace("$price2_discount90$", String.format("$%d", Math.round(fareAllDetail.price2Discount90)))
                .replace("$price3_discount90$", String.format("$%d", Math.round(fareAllDetail.price3Discount90)))
        )
        ;

        stringBuffer.append("<BR>");

        // The planned points are joined with ►, and the index check keeps an arrow off the last
        // point. A null list skips the line, but the <BR> and the rule around it are still
        // written.
        if (selectedRoute != null) {
            String routeString="<b>路徑規劃點：</b><br>";
            for(int ii=0; ii<selectedRoute.size(); ii++)
            {
                GeoNode node = selectedRoute.get(ii);
                routeString+=node.placeName + " " + node.name;
                if(ii < selectedRoute.size()-1)
                    routeString+="  ► ";
            }

            stringBuffer.append(
                    routeString
            );
        }

            stringBuffer.append(
                "<br><hr><br>"
        );

        // The detail table has five columns: the three vehicle cost columns, then charged and
        // driven distance. This column order must match the cells in the per-node rows below.
        stringBuffer.append(
                "<table width=\"700px\" border=\"0\"  cellpadding=\"0\" cellspacing=\"0\" style=\"border:3px solid rgb(0,0,0);\">\n" +
                        "  <tr class=\"tr_inter\" >\n" +
                        "    <td colspan=\"5\">通行明細</td>\n" +
                        "  </tr>\n" +
                        "  <tr class=\"tr_header\">\n" +
                        "    <td class=\"td_p1\">小型車</td>\n" +
                        "    <td class=\"td_p2\">大型車</td>\n" +
                        "    <td class=\"td_p3\">聯結車</td>\n" +
                        "    <td class=\"td_km1\">計費里程</td>\n" +
                        "    <td class=\"td_km2\">行駛里程</td>\n" +
                        "  </tr>"
        );

        // Each node gets a numbered header row counting from 0 and showing its place and name.
        // Fare rows go between consecutive nodes. With three nodes, for example, the order is node
        // 0, etcFares[0], node 1, etcFares[1], node 2.
        for (int ii = 0; ii < etcFareAllRoute.size(); ii++) {
            GeoNode node = etcFareAllRoute.get(ii);
            stringBuffer.append(
                    ("  <tr class=\"tr_inter\" >\n" +
                            "    <td>$count$</td>\n" +
                            "    <td colspan=\"3\">$point$</td>\n" +
                            "    <td></td>\n" +
                            "  </tr>")
                            .replace("$count$", String.format("%d", ii))
                            .replace("$point$", node.placeName + " " + node.name)
            );
            // The last node has no following segment, so no fare record is read for it.
            if(ii<etcFareAllRoute.size()-1) {
                EtcFare fare = etcFares.get(ii);
                // The first row shows this segment's own cost and distance. The second shows the
                // running totals up to this node, also prefixed with +. On the final segment those
                // totals equal the figures in the summary table.
                stringBuffer.append(
                        (" <tr class=\"tr_fare1\" >\n" +
                                "    <td class=\"td_p1\">$price1_add$</td>\n" +
                                "    <td class=\"td_p2\">$price2_add$</td>\n" +
                                "    <td class=\"td_p3\">$price3_add$</td>\n" +
                                "    <td class=\"td_km1\">$meter_charge_add$</td>\n" +
                                "    <td class=\"td_km2\">$meter_total_add$</td>\n" +
                                "  </tr>\n" +
                                "  <tr class=\"tr_fare2\" >\n" +
                                "    <td class=\"td_p1\">$price1_total$</td>\n" +
                                "    <td class=\"td_p2\">$price2_total$</td>\n" +
                                "    <td class=\"td_p3\">$price3_total$</td>\n" +
                                "    <td class=\"td_km1\">$meter_charge_toal$</td>\n" +
                                "    <td class=\"td_km2\">$meter_total$</td>\n" +
                                "  </tr>")

                                .replace("$price1_add$", String.format("+$%.1f", fare.speedCost / 10.0))
                                .replace("$price2_add$", String.format("+$%.1f", fare.timeCost / 10.0))
                                .replace("$price3_add$", String.format("+$%.1f", fare.distanceCost / 10.0))
                                .replace("$meter_charge_add$", String.format("+%.1fkm", fare.chargedDistance / 10.0))
                                .replace("$meter_total_add$", String.format("+%.1fkm", fare.distance / 10.0))
                                .replace("$price1_total$", String.format("+$%.1f", fare.totalSpeedCost / 10.0))
                                .replace("$price2_total$", String.format("+$%.1f", fare.totalTimeCost / 10.0))
                                .replace("$price3_total$", String.format("+$%.1f", fare.totalDistanceCost / 10.0))
                                .replace("$meter_charge_toal$", String.format("+%.1fkm", fare.totalChargedDistance / 10.0))
                                .replace("$meter_total$", String.format("+%.1fkm", fare.totalDistance / 10.0))
                );
            }


        }

        // Closes the detail table, which stays open through the loop so the per-node rows fall
        // inside it.
        stringBuffer.append("</table>\n");

        // The footer holds a note on holiday rates, app links and the version name and code read
        // from the context. The page is then returned as one string.
        stringBuffer.append("<p>&nbsp;</p>\n").append("<p>* 連續假期採單一費率計算，無長途折扣，無優惠里程，國3新竹系統-燕巢系統8折優惠，已在 [ 通行費 ] 項目中直接減除，故無顯示該差別費率項目。 </p>\n" +
                "<p>* 計程車乘客依照「通行費」計價，無折扣優惠</p>" +
                "<p>高速公路 Android App : <a href='https://play.google.com/store/apps/details?id=com.example.freewayapp'>ACME 高速公路</a></p>\n" +

                "<p><a href='http://www.acme.example'>www.acme.example</a></p>" +
                "<p>V"+AppUtils.getVersionName(context)+" "+AppUtils.getVersionCode(context)+"</p>"+
                "</body>\n" +
                "</html>\n");
        content = stringBuffer.toString();

        return content;
    }

    /**
     * Same guard as buildRouteHtml, but a null last record does not return null. All figures then
     * stay zero, the promo deductions push every total to the floor of 0, and the summary is still
     * built.
     */
    public static String buildFareSummaryText(Context context, List<GeoNode> selectedRoute, List<GeoNode> etcFareAllRoute, List<EtcFare> etcFares, String filename) {
        if (etcFareAllRoute == null || etcFares == null || etcFareAllRoute.size() < 2)
            return null;

        GeoNode startNode = etcFareAllRoute.get(0);
        GeoNode endNode = etcFareAllRoute.get(etcFareAllRoute.size() - 1);

        // Gather fare totals
        EtcFare fareAll = etcFares.get(etcFares.size() - 1);
        // These zero defaults are what the report shows when the last fare record is null.
        double meterTotal = 0, meterCharge = 0;
        double price1 = 0, price2 = 0, price3 = 0;
        if (fareAll != null) {
            meterTotal = fareAll.totalDistance / 10.0;
            meterCharge = fareAll.totalChargedDistance / 10.0;
            price1 = fareAll.totalSpeedCost / 10.0;
            price2 = fareAll.totalTimeCost / 10.0;
            price3 = fareAll.totalDistanceCost / 10.0;
        }

        // Long-distance discount
        double longDiscount1 = 0;
        // The thresholds, rates and deductions repeat those in buildRouteHtml. If the rates
        // change, both methods must be updated or the two reports will disagree.
        if (price1 >= 240)
            longDiscount1 = (price1 - 240.0) * 0.25;
        double longDiscount2 = 0;
        if (price2 >= 300)
            longDiscount2 = (price2 - 300.0) * 0.25;
        double longDiscount3 = 0;
        if (price3 >= 360)
            longDiscount3 = (price3 - 360.0) * 0.25;

        // Promo discount
        double promoDiscount1 = 24;
        double promoDiscount2 = 30;
        double promoDiscount3 = 36;
        double newPrice1 = price1 - longDiscount1 - promoDiscount1;
        if (newPrice1 < 0) newPrice1 = 0;
        double newPrice2 = price2 - longDiscount2 - promoDiscount2;
        if (newPrice2 < 0) newPrice2 = 0;
        double newPrice3 = price3 - longDiscount3 - promoDiscount3;
        if (newPrice3 < 0) newPrice3 = 0;

        // eTag 9折
        double eTag1 = newPrice1 * 0.9;
        double eTag2 = newPrice2 * 0.9;
        double eTag3 = newPrice3 * 0.9;

        // Build summary HTML
        String output = null;

        StringBuffer sb = new StringBuffer();

        sb.append("<p><b>高速公路通行費試算</b></p>")
        .append("<p>").append(filename).append("</p>")
        .append("<p><b>起點:").append(startNode.placeName + " " + startNode.name).append("</b></p>\n");
        // Lists only the intermediate planned points, skipping the first and last, which already
        // appear as start and end. For example, four points A, B, C, D print as "B ► C". With
        // fewer than three points the line is left out.
        if(selectedRoute!=null && selectedRoute.size()>=3) {
            sb.append("<p>經過點:</b>");
            for (int i = 1; i < selectedRoute.size()-1; i++) {
                GeoNode node = selectedRoute.get(i);
                sb.append(node.placeName + " " + node.name);
                if (i < selectedRoute.size() - 2)
                    sb.append("  ► ");
            }
        }

        // The cost table is laid out with tabs and dash rules inside HTML. Ordinary HTML rendering
        // collapses those tabs into single spaces, so the columns line up only where whitespace is
        // kept.
        sb.append("</p>")
        .append("<p><b>終點:")
        .append(endNode.placeName + " " + endNode.name).append("</b></p>")

        .append("<p></p><p>計費里程 : "+String.format("%.1fkm", meterCharge)+"</p><p></p>")
        .append("<p>行駛里程 : "+String.format("%.1fkm", meterTotal)+" </p>")

        .append("-------------------------------------------------------------<br/>")
        .append("車　　種\t\t\t\t小型車\t\t\t大型車\t\t\t聯結車<br/>")
        .append("-------------------------------------------------------------<br/>")
        .append("&nbsp;通行費:\t\t\t").append(String.format("$%.1f",price1)).append("\t\t\t\t").append(String.format("$%.1f",price2)).append("\t\t\t\t").append(String.format("$%.1f",price3)).append("<br/>")
        .append("-長途折扣:\t\t\t").append(String.format("-$%.1f",longDiscount1)).append("\t\t\t\t").append(String.format("-$%.1f",longDiscount2)).append("\t\t\t\t").append(String.format("-$%.1f",longDiscount3)).append("<br/>")
        .append("-優惠里程:\t\t\t").append(String.format("-$%.1f",promoDiscount1)).append("\t\t\t\t").append(String.format("-$%.1f",promoDiscount2)).append("\t\t\t\t").append(String.format("-$%.1f",promoDiscount3)).append("<br/>")
        .append("-------------------------------------------------------------<br/>")
        .append("<b>合　　計:\t\t\t").append(String.format("$%d",Math.round(newPrice1))).append("\t\t\t\t").append(String.format("$%d",Math.round(newPrice2))).append("\t\t\t\t").append(String.format("$%d",Math.round(newPrice3))).append("</b><br/>")
        .append("-------------------------------------------------------------<br/>")
        .append("eTag 9折:\t\t\t").append(String.format("$%d",Math.round(eTag1))).append("\t\t\t\t").append(String.format("$%d",Math.round(eTag2))).append("\t\t\t\t").append(String.format("$%d",Math.round(eTag3))).append("<br/>")
        .append("-------------------------------------------------------------<br/>")
        .append("<p>&nbsp;</p><p>&nbsp;</p>\n")
        .append("<p>* 連續假期採單一費率計算，無長途折扣，無優惠里程，國3新竹系統-燕巢系統8折優惠，已在 [ 通行費 ] 項目中直接減除，故無顯示該差別費率項目。 </p>\n")
        .append("<p>高速公路 Android App : <a href='https://play.google.com/store/apps/details?id=com.example.freewayapp'>ACME 高速公路</a> </p>\n")
        .append("<p><a href='http://www.acme.example'>www.acme.example</a></p>")
        .append("<p>V"+AppUtils.getVersionName(context)+" "+AppUtils.getVersionCode(context)+"</p>");

        // Returns HTML markup in spite of the method name, so callers must render or send it as
        // HTML.
        output = sb.toString();

        return output;
    }

    /**
     * Warns with a toast and writes nothing when the route has fewer than two interchanges.
     * Otherwise it builds the page, writes it, checks that the file exists and opens the preview
     * dialog.
     */
    public static void exportRouteHtml(Context context, ArrayList<GeoNode> selectedRouteList, ArrayList<GeoNode> etcFareAllRouteList, ArrayList<EtcFare> etcFareList, String simpleFileName) {
        if (etcFareAllRouteList == null || etcFareList == null || etcFareAllRouteList.size() < 2) {
            Toast.makeText(context, "請先選擇進出的交流道", Toast.LENGTH_SHORT).show();
            return;
        }
        String content = buildRouteHtml(context, selectedRouteList, etcFareAllRouteList, etcFareList, simpleFileName);
        // The output name is fixed, so each export replaces the previous route.html in the app
        // directory.
        final String finalOutputFile = AppStorage.getAppDirectory(context) + "/route.html";
        try {
            // A write failure is logged and drops any earlier file, so the check below fails.
            TextFileWriter.writeText(finalOutputFile, content);
        } catch (IOException e) {
            e.printStackTrace();
            new File(finalOutputFile).delete();
        }

        // Success is judged by whether the file exists after the write attempt, not by a return
        // value from the writer.
        File finalOutputFileFile = new File(finalOutputFile);
        if (!finalOutputFileFile.exists()) {
            //Failed
            Toast.makeText(context, "匯出失敗", Toast.LENGTH_SHORT).show();
        } else {
            //Success
            Toast.makeText(context, "附件檔案已經匯出 : /sdcard/" + finalOutputFileFile.getName(), Toast.LENGTH_LONG).show();
            //以內建網頁元件預覽匯出的 html
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            // The WebView is built here and used only as the dialog's content view for the
            // preview.
            WebView webView = new WebView(context);

            // Zoom is enabled so the 700px-wide tables can be read on a narrow screen. Overview
            // mode starts the page zoomed out to fit its width.
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setLoadWithOverviewMode(true);

            // setDisplayZoomControls exists only from API 11, so this guard keeps older devices
            // from calling it. Pinch zoom stays on while the on-screen buttons are hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webSettings.setDisplayZoomControls(false);
            }

            // The preview loads the file just written from disk rather than the in-memory string,
            // so it shows exactly what was exported.
            webView.loadUrl("file://" + finalOutputFileFile.getAbsolutePath());

            alert.setView(webView);
            // The Email button gets the same route and fare lists plus the exported file and title.
            alert.setPositiveButton("Email", new EmailExportListener(etcFareAllRouteList, etcFareList, context, selectedRouteList, finalOutputFileFile, simpleFileName));
            // A null listener means the cancel button only closes the dialog, and the exported
            // file stays on disk.
            alert.setNegativeButton("取消", null);
            alert.show();
        }
    }

}

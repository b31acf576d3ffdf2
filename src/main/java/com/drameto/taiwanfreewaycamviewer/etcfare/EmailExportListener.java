/*
 * Launches a mail chooser for a fare report when a dialog button is clicked. The constructor
 * stores the route lists, fares, report file and title, and onClick reads them only then. The
 * subject names the first and last stops of the fare route. The body is built by FareReportBuilder
 * and converted from HTML. The report file is attached through a FileProvider content URI.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.Html;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;

import java.io.File;
import java.util.ArrayList;

/**
 * Dialog click handler that opens a mail chooser for a fare report. It holds the fare route, its
 * fares, the selected stops, the report file and its title that its creator passes in.
 */
final class EmailExportListener implements DialogInterface.OnClickListener {
    final ArrayList<GeoNode> fareRoute;
    final ArrayList<EtcFare> etcFares;
    final Context context;
    final ArrayList<GeoNode> selectedRoute;
    final File reportFile;
    final String simpleFileName;

    /**
     * Stores each reference as given without copying, so changes the creator makes to these lists
     * before the click show up in the mail.
     */
    EmailExportListener(ArrayList<GeoNode> fareRoute, ArrayList<EtcFare> etcFares, Context context, ArrayList<GeoNode> selectedRoute, File reportFile, String simpleFileName) {
        this.fareRoute = fareRoute;
        this.etcFares = etcFares;
        this.context = context;
        this.selectedRoute = selectedRoute;
        this.reportFile = reportFile;
        this.simpleFileName = simpleFileName;
    }

    /**
     * Ignores both dialog and which, so every button this listener is attached to sends the same
     * mail.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // fareRoute must hold at least one stop or get(0) throws IndexOutOfBoundsException; with
        // exactly one stop, start and end are the same node.
        GeoNode startNode = this.fareRoute.get(0);
        GeoNode endNode = this.fareRoute.get(this.fareRoute.size() - 1);
        this.etcFares.get(this.etcFares.size() - 1);
        String subject = "Acme高速公路通行費試算 : " + startNode.placeName + " " + startNode.name + " => " + endNode.placeName + " " + endNode.name;
        // The argument order follows EtcFareReportMailer's call: selected route, fare route,
        // fares, then the title in the last slot.
        String strSendMsgWithHtml = FareReportBuilder.buildFareSummaryText(this.context, this.selectedRoute, this.fareRoute, this.etcFares, this.simpleFileName);
        // A bare mailto: URI with ACTION_SENDTO lets only mail apps answer and leaves the
        // recipient for the user to fill in.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(strSendMsgWithHtml));
        // The authority must match the one the FileProvider is registered under, and the file must
        // lie in one of its configured paths, or getUriForFile throws IllegalArgumentException.
        emailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".fileprovider", this.reportFile));
        // Without this grant, the chosen mail app cannot read the attached content URI.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }
}

package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.Html;

import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;

import java.io.File;
import java.util.ArrayList;

/**
 * Dialog click handler that opens a mail chooser for a fare report. It holds the route nodes, the
 * neighbour contents, the fares, the report file and its title that its creator passes in.
 */
final class EmailExportListener implements DialogInterface.OnClickListener {
    final ArrayList val$arrayListLatLon;
    final ArrayList val$arrayListNeiborContents;
    final Context val$context;
    final ArrayList val$etcFares;
    final File val$fileReport;
    final String val$simpleFileName;

    EmailExportListener(ArrayList arrayList, ArrayList arrayList2, Context context, ArrayList arrayList3, File file, String str) {
        this.val$arrayListLatLon = arrayList;
        this.val$arrayListNeiborContents = arrayList2;
        this.val$context = context;
        this.val$etcFares = arrayList3;
        this.val$fileReport = file;
        this.val$simpleFileName = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The first and last nodes give the route ends shown in the subject. An empty list throws
        // IndexOutOfBoundsException here. A one-node list makes start and end the same node.
        GeoNode startNode = (GeoNode) this.val$arrayListLatLon.get(0);
        GeoNode endNode = (GeoNode) this.val$arrayListLatLon.get(this.val$arrayListLatLon.size() - 1);
        this.val$arrayListNeiborContents.get(this.val$arrayListNeiborContents.size() - 1);
        String subject = "Acme高速公路通行費試算 : " + startNode.placeName + " " + startNode.name + " => " + endNode.placeName + " " + endNode.name;
        String strSendMsgWithHtml = FareReportBuilder.buildFareSummaryText(this.val$context, this.val$etcFares, this.val$arrayListLatLon, this.val$arrayListNeiborContents, this.val$simpleFileName);
        // A SENDTO intent with a bare "mailto:" URI leaves the recipient for the user to fill in.
        Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
        emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
        emailIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml(strSendMsgWithHtml));
        emailIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this.val$context, this.val$context.getPackageName() + ".fileprovider", this.val$fileReport));
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Any dialog button reaches this point, because neither dialog nor which is checked.
        this.val$context.startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }
}

/*
 * Checks the input, then writes the route report as HTML to a fixed file in the app directory. It
 * then opens a mail composer addressed to a service mailbox, with a one-line summary subject, an
 * HTML body and that file attached. Any failure before the launch returns false, and nothing is
 * shown.
 */
package com.drameto.taiwanfreewaycamviewer.etcfare;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.text.Html;

import com.drameto.storage.AppStorage;
import com.drameto.taiwanfreewaycamviewer.camera.routing.graph.GeoNode;
import com.drameto.taiwanfreewaycamviewer.etcfare.fare.EtcFare;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Builds an ETC fare report and opens a mail composer with the generated HTML report attached.
 *
 * <p>It does not send emails directly.
 */
public final class EtcFareReportMailer {

    /**
     * Builds/saves the report and opens a mail composer.
     *
     * @return true if the report was generated and the app attempted to launch the mail composer.
     */
    public static boolean sendReport(
            Context context,
            List<GeoNode> geoPaths,
            List<GeoNode> geoSaves,
            List<EtcFare> etcFares,
            String noteView) {

        // Needs at least two saved stops and one fare; geoPaths and noteView are not checked. For
        // example, a single saved stop returns false before any file is written.
        if (geoSaves == null || geoSaves.size() < 2 || etcFares == null || etcFares.size() <= 0) {
            return false;
        }

        String contentReport = FareReportBuilder.buildRouteHtml(context, geoPaths, geoSaves, etcFares, noteView);

        // The fixed name means each call overwrites the previous report.
        final String reportPath = AppStorage.getAppDirectory(context) + "/route_report.html";
        try {
            com.drameto.storage.TextFileWriter.writeText(reportPath, contentReport);
        } catch (IOException ex) {
            // A failed write returns false, so the composer is never opened with a stale or
            // partial attachment.
            return false;
        }
        File fileReport = new File(reportPath);
        // Confirms the file is actually on disk before building a URI for it.
        if (!fileReport.exists()) {
            return false;
        }

        GeoNode firstPoint = geoSaves.get(0);
        GeoNode lastPoint = geoSaves.get(geoSaves.size() - 1);

        String compactSummary =
                "[通報] Acme高速公路通行費試算 : " + noteView
                        + " " + firstPoint.placeName + " " + firstPoint.name
                        + " => " + lastPoint.placeName + " " + lastPoint.name;

        String contentBody = FareReportBuilder.buildFareSummaryText(context, geoPaths, geoSaves, etcFares, noteView);

        // The recipient includes the package name, so each build of the app gets its own address.
        final String toAddress = "service+Android_" + context.getPackageName() + "_ETCFareReport@mail.example";

        final Intent mailIntent = new Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + toAddress));
        mailIntent.putExtra(Intent.EXTRA_SUBJECT, compactSummary);
        mailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(contentBody));
        mailIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", fileReport));
        mailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // There is no chooser here, unlike EmailExportListener; if no app handles mailto:,
        // startActivity throws ActivityNotFoundException instead of the method returning false.
        context.startActivity(mailIntent);
        return true;
    }
}

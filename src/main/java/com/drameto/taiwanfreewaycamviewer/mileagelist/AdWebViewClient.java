/*
 * Makes an ad row's web view visible once a page finishes loading. The HTTP, resource and SSL
 * error callbacks only pass through to WebViewClient's default handling and do not change
 * visibility.
 */
package com.drameto.taiwanfreewaycamviewer.mileagelist;

import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class AdWebViewClient
    extends WebViewClient {

  final AdViewHolder holder;

  AdWebViewClient(final AdViewHolder holder) {

    super();

    this.holder = holder;
  }

  @Override
  public final void onReceivedError(final WebView view, final WebResourceRequest request,
                                    final WebResourceError error) {

    super.onReceivedError(view, request, error);
  }

  @Override
  public final void onReceivedHttpError(final WebView view, final WebResourceRequest request,
                                        final WebResourceResponse errorResponse) {

    super.onReceivedHttpError(view, request, errorResponse);
  }

  @Override
  public final void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                       final SslError error) {

    // WebViewClient's default handling cancels the request on an SSL error, so the page does not
    // load.
    super.onReceivedSslError(view, handler, error);
  }

  @Override
  public final void onPageFinished(final WebView view, final String url) {

    super.onPageFinished(view, url);

    // This sets the holder's webView rather than the view parameter; the two are the same only
    // when this client is attached to that holder's web view.
    this.holder.webView.setVisibility(View.VISIBLE);
  }
}

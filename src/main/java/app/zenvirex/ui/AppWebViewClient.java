/*
 * Serves the embedded web app from the APK's webapp asset folder and keeps the WebView from
 * reaching anywhere else. shouldInterceptRequest sorts each request by host and path. Telemetry
 * hosts go to the network untouched. Favicon paths get an empty 404. Requests on the embedded
 * URI's authority are answered from assets. Any other authority gets a 400 that is also reported
 * to Sentry. shouldOverrideUrlLoading handles navigations and hands GETs for other authorities to
 * an outside app through an ACTION_VIEW intent. Both methods compare against
 * WebappWebview.embeddedUri, so changing that URI changes what counts as local.
 */
package app.zenvirex.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.checks.ParcelChecks;
import app.zenvirex.android.activities.main.WebappWebview;
import app.text.Encodings;
import app.text.Strings;

import io.sentry.Sentry;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import timber.log.Timber;

public final class AppWebViewClient extends WebViewClient {
   /**
    * Used both to open assets and to start the activity for outside links.
    */
   public final Context context;
   /**
    * Consulted for every extension except js, css and html, which get fixed types below.
    */
   public final MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();

   public AppWebViewClient(Context context) {
      super();
      this.context = context;
   }

   @Override
   public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      ParcelChecks.checkParameter("view", view);
      ParcelChecks.checkParameter("request", request);
      Uri url = request.getUrl();
      ParcelChecks.checkNotNull(url);
      String host = url.getHost();
      // One flag reused by several separate checks; it is reset to false before each one.
      boolean matched = false;
      if (host != null) {
         matched = false;
         // A host ending in this suffix counts as telemetry. A null host skips this test and goes
         // on to the path checks.
         if (Strings.endsWith(host, "telemetry.example")) {
            matched = true;
         }
      }

      if (matched) {
         Timber.Forest forest = Timber.Forest;
         if (Timber.treeCount() > 0) {
            forest.d((Throwable) null, "Passing through sentry request: " + url);
         }

         // Returning null lets the WebView fetch the request itself over the network; no other
         // branch does this.
         return null;
      } else if (ParcelChecks.areEqual(url.getPath(), "/favicon.png")
              || ParcelChecks.areEqual(url.getPath(), "/favicon.ico")) {
         Timber.Forest forest = Timber.Forest;
         if (Timber.treeCount() > 0) {
            forest.d((Throwable) null, "Intercepted favicon request: " + url);
         }
         // A bare 404 with no MIME type, encoding, headers or body; no Sentry report is made for
         // favicons.
         return new WebResourceResponse(null, null, 404, "Not found", null, null);
      } else {
         // Authority includes the port, so the same host on another port is treated as external.
         if (ParcelChecks.areEqual(url.getAuthority(), WebappWebview.embeddedUri.getAuthority())) {
            // Web fonts are not bundled; they fall through to the 404 response below.
            missingResource:
            {
               matched = false;
               String fontPath = url.getPath();
               if (fontPath != null && Strings.endsWith(fontPath, ".woff2")) {
                  matched = true;
               }

               if (matched) {
                  // Breaking out skips the asset lookup, so font requests never throw and never
                  // reach Sentry; they get the shared 404 after the block.
                  break missingResource;
               }

               matched = false;
               String legacyFontPath = url.getPath();
               if (legacyFontPath != null && Strings.endsWith(legacyFontPath, ".woff")) {
                  matched = true;
               }

               if (matched) {
                  break missingResource;
               }

               String assetPath;
               try {
                  String loginsPath = url.getPath();
                  // The app entry point and all login routes are served by index.html.
                  if (ParcelChecks.areEqual(url.getPath(), WebappWebview.embeddedUri.getPath())
                  || (loginsPath != null && Strings.startsWith(loginsPath, "/logins/"))) {
                     // The entry path and any path under /logins/ map to index.html, so
                     // "/logins/42" is answered with the app's main page.
                     assetPath = "/index.html";
                  } else {
                     assetPath = url.getPath();
                  }

                  // Asset paths are relative to the webapp folder: "/app.js" becomes
                  // "webapp/app.js".
                  assetPath = "webapp" + assetPath;
                  // AssetManager.open throws when the asset does not exist, which lands in the
                  // catch below; the open stream is handed to the WebView to read.
                  InputStream open = this.context.getAssets().open(assetPath);
                  ParcelChecks.checkExpression("open(...)", open);
                  ParcelChecks.checkParameter("<this>", assetPath);
                  // From here assetPath is reused: with a dot it becomes the text after the last
                  // dot, and without one the whole path goes to the MIME lookup.
                  int idx = Strings.lastIndexOf(assetPath, ".", 6);
                  String mimeType;
                  if (idx != -1) {
                     String extension = assetPath.substring(idx + 1, assetPath.length());
                     ParcelChecks.checkExpression("substring(...)", extension);
                     assetPath = extension;
                  }

                  // The case labels are the String hash codes of "js", "css" and "html"; the
                  // equals checks send any other string with the same hash to MimeTypeMap.
                  // Example: "webapp/index.html" gives "html" and then "text/html".
                  switch (assetPath.hashCode()) {
                     case 3401:
                        if (assetPath.equals("js")) {
                           mimeType = "text/javascript";
                        } else {
                           mimeType = this.mimeTypes.getMimeTypeFromExtension(assetPath);
                        }
                        break;
                     case 98819:
                        if (assetPath.equals("css")) {
                           mimeType = "text/css";
                        } else {
                           mimeType = this.mimeTypes.getMimeTypeFromExtension(assetPath);
                        }
                        break;
                     case 3213227:
                        if (assetPath.equals("html")) {
                           mimeType = "text/html";
                        } else {
                           mimeType = this.mimeTypes.getMimeTypeFromExtension(assetPath);
                        }
                        break;
                     default:
                        mimeType = this.mimeTypes.getMimeTypeFromExtension(assetPath);
                  }

                  matched = false;
                  // Any type containing "text" (text/html, text/css, text/javascript) is declared
                  // UTF-8; other types, and a null type, get no encoding.
                  if (mimeType != null && Strings.contains(mimeType, "text")) {
                     matched = true;
                  }

                  String encoding;
                  if (matched) {
                     encoding = "utf-8";
                  } else {
                     encoding = null;
                  }

                  Timber.Forest forest = Timber.Forest;
                  if (Timber.treeCount() > 0) {
                     forest.d((Throwable) null, "Intercepted bundled asset request: " + url + " (" + mimeType + ")");
                  }

                  // The three-argument constructor answers with the default 200 status.
                  return new WebResourceResponse(mimeType, encoding, open);
               } catch (Exception e) {
                  Timber.Forest forest = Timber.Forest;
                  if (Timber.treeCount() > 0) {
                     forest.e(e, "Error for intercepted (bundled) request: " + url);
                  }

                  Sentry.captureException(e);
                  ByteArrayInputStream stream = new ByteArrayInputStream("Missing bundled resource!".getBytes(Encodings.UTF_8));
                  return new WebResourceResponse("text/plain", "utf-8", 404, "Not found", null, stream);
               }
            }

            // Reached only through the break for .woff2 and .woff paths.
            ByteArrayInputStream stream = new ByteArrayInputStream("Missing bundled resource!".getBytes(Encodings.UTF_8));
            return new WebResourceResponse("text/plain", "utf-8", 404, "Not found", null, stream);
         } else {
            Timber.Forest forest = Timber.Forest;
            if (Timber.treeCount() > 0) {
               forest.d((Throwable) null, "Intercepted (unexpected) external request: " + url);
            }

            // Reported as a Sentry message, not an exception, and answered with a 400 and a
            // plain-text body.
            Sentry.captureMessage("Unexpected request in WebView: " + url);
            ByteArrayInputStream stream = new ByteArrayInputStream("External requests are not allowed".getBytes(Encodings.UTF_8));
            WebResourceResponse response = new WebResourceResponse("text/plain", "utf-8", 400, "External request denied", null, stream);
            return response;
         }
      }
   }

   // Links to other hosts are opened outside the WebView.
   @Override
   public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      ParcelChecks.checkParameter("view", view);
      ParcelChecks.checkParameter("request", request);
      // Non-GET navigations return false, so the WebView loads them itself.
      if (!ParcelChecks.areEqual(request.getMethod(), "GET")) {
         return false;
      } else {
         // Returning true after starting the intent stops the WebView from loading the outside
         // URL.
         if (!ParcelChecks.areEqual(request.getUrl().getAuthority(), WebappWebview.embeddedUri.getAuthority())) {
            Intent intent = new Intent("android.intent.action.VIEW", request.getUrl());
            this.context.startActivity(intent);
            return true;
         } else {
            // Same-authority navigations stay in the WebView, where shouldInterceptRequest answers
            // them from assets.
            return false;
         }
      }
   }
}

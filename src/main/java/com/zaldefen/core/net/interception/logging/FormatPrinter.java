/*
 * Defines how network logging is printed. File and JSON requests are printed straight from the
 * OkHttp Request, the JSON form adding the body text. Responses arrive as values already taken out
 * of the exchange: duration in milliseconds, status code, header text, path segments and URL.
 */
package com.zaldefen.core.net.interception.logging;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.Request;

public interface FormatPrinter {
    void printFileRequest(Request request);

    void printFileResponse(long durationMs, boolean isSuccessful, int code, String headers, List<String> pathSegments, String message, String url);

    void printJsonRequest(Request request, String bodyString);

    void printJsonResponse(long durationMs, boolean isSuccessful, int code, String headers, MediaType contentType, String bodyString, List<String> pathSegments, String message, String url);
}

/*
 * Fetches an impression URL off the main thread and tells a listener on the main thread whether
 * the server answered 200. doInBackground runs the GET with the client handed to the constructor,
 * then shuts down that client's connection manager and drops it, so each task instance serves one
 * request. onPostExecute then calls onSuccess or onFailure.
 */
package com.belbelix.androidsdk;

import android.os.AsyncTask;

import com.belbelix.androidsdk.logging.BelbelixLogger;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;

class ImpressionLoadTask extends AsyncTask<String, String, Boolean> {
    public interface ImpressionLoadTaskListener {
        void onSuccess();

        void onFailure();
    }

    private static final String ENCODING = "UTF-8";
    private ImpressionLoadTaskListener mImpressionLoadTaskListener = null;
    private HttpClient mHttpClient = null;

    public ImpressionLoadTask(ImpressionLoadTaskListener impressionLoadTaskListener, HttpClient httpClient) {
        this.mImpressionLoadTaskListener = impressionLoadTaskListener;
        this.mHttpClient = httpClient;
    }


    @Override
    public Boolean doInBackground(String... uri) {
        // Stays false for any non-200 status, such as 204 or 302, and whenever execute throws.
        Boolean result = false;

        try {
            HttpGet httpGet = new HttpGet(uri[0]);
            HttpResponse httpResponse = mHttpClient.execute(httpGet);

            if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                result = true;
            }
        } catch (Exception e) {
            BelbelixLogger.BelbelixLog(BelbelixLogger.Levels.ERROR,
                    "Impression URL destination could not be reached: ",
                    "ImpressionLoadTask",
                    e,
                    "URL", uri[0]);
        } finally {
            // Runs on success and failure alike; the client is shut down and nulled here, so the
            // task must not be executed again.
            if (mHttpClient != null) {
                ClientConnectionManager conMgr = mHttpClient.getConnectionManager();
                if (conMgr != null) {
                    conMgr.shutdown();
                }
                mHttpClient = null;
            }
        }

        return result;
    }


    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        // Listener exceptions, including those from a null listener, are caught and logged as a
        // warning.
        try {
            if (result == true) {
                mImpressionLoadTaskListener.onSuccess();
            } else {
                mImpressionLoadTaskListener.onFailure();
            }
        } catch (Exception e) {
            BelbelixLogger.BelbelixLog(BelbelixLogger.Levels.WARN, "Impression result fetched but Caller could not be reached: " + e.toString());
        }
    }

}

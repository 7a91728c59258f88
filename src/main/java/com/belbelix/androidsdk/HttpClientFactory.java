/*
 * Builds Apache DefaultHttpClient instances whose connect and read timeouts share one value and
 * whose socket buffer size is fixed. Both public static methods delegate to one shared instance's
 * internalCreate, with create passing the 10000 default. Each call returns a new client with its
 * own parameter set.
 */
package com.belbelix.androidsdk;

import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpClientFactory
{
    /**
     * Milliseconds, as the HttpConnectionParams timeout setters take them; it is used for both the
     * connect and read timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 10000;
    private static final int DEFAULT_SOCKET_SIZE = 8192;
    private static HttpClientFactory instance = new HttpClientFactory();


    /**
     * Returns a DefaultHttpClient with configured parameters
     * @return DefaultHttpClient
     */
    public static DefaultHttpClient create()
    {
        return instance.internalCreate(DEFAULT_TIMEOUT);
    }

    /**
     * Returns a DefaultHttpClient with configured parameters using the provided timeout value
     * @return DefaultHttpClient
     */
    public static DefaultHttpClient createWithTimeout(int timeout)
    {
        return instance.internalCreate(timeout);
    }

    private DefaultHttpClient internalCreate(int timeout)
    {
        HttpParams httpParameters = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);
        HttpConnectionParams.setSoTimeout(httpParameters, timeout);
        HttpConnectionParams.setSocketBufferSize(httpParameters, DEFAULT_SOCKET_SIZE);
        return new DefaultHttpClient(httpParameters);
    }
}

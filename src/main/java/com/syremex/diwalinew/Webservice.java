/*
 * Sends form-encoded name/value pairs as an HTTP POST with Apache HttpClient and returns the
 * response body as a string, or "" when the request fails. The two helpers run that same POST and
 * parse the body as a JSON object or array, returning null when parsing fails, an empty body
 * included. Every call is blocking and builds and shuts down its own client.
 */
package com.syremex.diwalinew;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class Webservice {
	public static String HTTPPost(String urlAddress, List<NameValuePair> nameValuePairs) {
		HttpParams myParams = new BasicHttpParams();
		// 60000 ms, i.e. 60 seconds for both connecting and waiting for data.
		HttpConnectionParams.setConnectionTimeout(myParams, 60000);
		HttpConnectionParams.setSoTimeout(myParams, 60000);
		DefaultHttpClient hc = new DefaultHttpClient(myParams);
		// BasicResponseHandler returns the body only for status codes below 300; other statuses
		// throw HttpResponseException, a ClientProtocolException, so an error status ends as "".
		ResponseHandler<String> res = new BasicResponseHandler();
		String response = "";
		
		
		
		HttpPost postMethod = new HttpPost(urlAddress);
		try {
			// Pairs are sent as key=value joined by &, e.g. ("a","1"),("b","2") gives a=1&b=2.
			postMethod.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			response = hc.execute(postMethod, res);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Releases the connection on every path, since the client is not reused.
			hc.getConnectionManager().shutdown();
		}
		return response;
	}

	public static JSONObject getObjectFromPost(String webServiceUrl, List<NameValuePair> nameValuePairs) {
		String response = HTTPPost(webServiceUrl, nameValuePairs);
		Log.e("getObjectFromPost", response);
		JSONObject ret = null;
		try {
			// An empty or non-object body throws here and is logged, so callers must handle a null
			// result.
			ret = new JSONObject(response);
		} catch (Exception e1) {
			Log.e("JSON", e1.toString());
		}		
		
		return ret;
	}

	public static JSONArray getArrayFromPost(String webServiceUrl, List<NameValuePair> nameValuePairs) {
		String response = HTTPPost(webServiceUrl, nameValuePairs);		
		JSONArray ret = null;
		
		try {
			// A body that is valid JSON but not an array, such as {}, also fails here and returns
			// null.
			ret = new JSONArray(response);
		} catch (Exception e1) {
			Log.e("JSON", e1.toString());
		}		

		
		return ret;
	}
}

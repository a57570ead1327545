/*
 * Provides a connectivity check on the active network and a public IP lookup. The lookup fetches a
 * service page, takes the first regex match from its body and stores it in shared preferences
 * under net_ip. When nothing matches, it retries itself with the address resolveIpServiceUrl
 * derives from the current one, and stops once that address is empty.
 */
package com.bellebex.youyifws.common.toolutil.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.toolutil.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkUtils {
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //noinspection ConstantConditions
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;
        // False when there is no active network, including when the connectivity service is
        // unavailable.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void refreshPublicIp(String service) {
        // Empty input ends the lookup, and this is also what stops the retry chain below, since
        // resolveIpServiceUrl returns an empty string when it has no next address.
        if (StringUtils.isEmpty(service)) return;
        String regex = "";
        InputStream inStream = null;
        String response = "";
        HttpURLConnection httpConnection = null;
        try {
            httpConnection = (HttpURLConnection) new URL(service).openConnection();
            // A non-200 response reads no body, leaves response empty and so falls through to the
            // retry.
            if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(strber.toString());
                if (matcher.find()) {
                    response = matcher.group();
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream and connection are released on every path, including after an exception,
            // before the result is used.
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (httpConnection != null) {
                    httpConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Network errors above are only logged, so a failed request is handled the same as a page
        // with no match.
        if (StringUtils.isEmpty(response)) {
            refreshPublicIp(resolveIpServiceUrl(service));
        } else {
            ShangFuTongApplication.mSharedPref.putString("net_ip", response);
        }
    }

    // 按哈希和内容匹配服务地址，返回下一个备用地址
    private static String resolveIpServiceUrl(String service) {
        // Each branch checks the hash first and then confirms with equals; any unrecognised
        // address maps to the empty string.
        int hash = service.hashCode();
        if (hash == -374209245 && service.equals("")) {
            return "";
        }
        if (hash == -1429634912 && service.equals("")) {
            return "http://www.3322.org/dyndns/getip";
        }
        return "";
    }
}

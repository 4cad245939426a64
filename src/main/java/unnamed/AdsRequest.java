/*
 * A Volley StringRequest, built with the URL-only constructor so it uses GET, whose headers come
 * from ChannelUtil.buildHeaders() on each call.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * 广告数据请求类
 */
public class AdsRequest extends StringRequest {

    public AdsRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    @Override
    public Map getHeaders() {
        return ChannelUtil.buildHeaders();
    }
}

/*
 * Checks the JSON body ApiRequest builds: id 0, the method's wire string, and params that hold the
 * page, a page size of 10 and, for a key given twice, its last value.
 */
package com.solrorel.app.data.api.network.params;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    @Test
    public void bodyCarriesIdMethodNameAndParams() throws Exception {
        // The body is written into an okio Buffer and read back as UTF-8 text for parsing.
        Buffer buffer = new Buffer();
        new ApiRequest(Method.addressList, 2).addParam("type", 1).addParam("type", 3)
                .buildRequestBody().writeTo(buffer);
        JSONObject json = new JSONObject(buffer.readUtf8());
        assertEquals(0, json.getInt("id"));
        // the string given to the constant goes on the wire, not its name
        assertEquals("selectAddressList", json.getString("method"));
        JSONObject params = json.getJSONObject("params");
        assertEquals(2, params.getInt("page"));
        assertEquals(10, params.getInt("pageSize"));
        assertEquals(3, params.getInt("type"));
    }
}

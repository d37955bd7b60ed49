/*
 * Builds failed Retrofit responses with JSON bodies and checks getErrorBody, called both as an
 * extension and as a plain function. A numeric code comes back as text. A body that is not JSON,
 * or is empty, gives null rather than throwing.
 */
package com.solrolix.myhelper.extension

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response

/** The backend's error JSON of a failed call: message shown to the user, code compared by screens. */
class ErrorBodyTest {

    /**
     * Response.error accepts only codes of 400 or more, which every case here uses.
     */
    private fun failed(code: Int, body: String): Response<Any> =
        Response.error(code, body.toResponseBody("application/json".toMediaType()))

    @Test
    fun readsMessageAndCode() {
        val error = failed(404, """{"message":"Email tidak terdaftar","code":"NOT_FOUND","param":null}""")
            .getErrorBody()
        assertEquals("Email tidak terdaftar", error?.message)
        assertEquals("NOT_FOUND", error?.code)
    }

    @Test
    fun numericCodeIsText() {
        assertEquals("422", getErrorBody(failed(422, """{"message":"x","code":422}"""))?.code)
    }

    @Test
    fun bodyThatIsNotJsonGivesNull() {
        assertNull(failed(502, "Bad Gateway").getErrorBody())
        assertNull(failed(500, "").getErrorBody())
    }
}

/*
 * Encodes and decodes the client core's request, reply and date types with JsonConfig.json, the
 * shared configuration, to pin down the exact JSON text.
 */
package app.zenvirex.android

import app.zenvirex.core.JsonConfig
import java.util.Date
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The JSON that travels to and from the client core, as the app's own serializers write and read it. */
class WireFormatTest {
    private val json = JsonConfig.json

    @Test
    fun requestsCarryTheMethodNameAndOmitAnAbsentNullable() {
        // The name key is written in both cases, while a null clientCoreParametersJson is left out
        // entirely.
        assertEquals("""{"name":"setClientCoreParameters"}""",
            json.encodeToString(SetClientCoreParametersRequest.serializer(), SetClientCoreParametersRequest()))
        assertEquals("""{"name":"setClientCoreParameters","clientCoreParametersJson":"{}"}""",
            json.encodeToString(SetClientCoreParametersRequest.serializer(), SetClientCoreParametersRequest("{}")))
    }

    @Test
    fun repliesNeedEveryRequiredKeyButTakeNullsAndExtraKeys() {
        // Nulls are accepted for the nullable keys, and the unknown extra key is ignored.
        val reply = json.decodeFromString(SetClientCoreParametersResponseSerializer,
            """{"clientId":"c1","userId":null,"sessionId":null,"authenticatorId":null,"sessionEncPrivKeyBase64":null,"extra":1}""")
        assertEquals("c1", reply.clientId)
        assertNull(reply.userId)
        try {
            // Only clientId is present, so decoding must throw MissingFieldException; reaching the
            // next line fails the test.
            json.decodeFromString(SetClientCoreParametersResponseSerializer, """{"clientId":"c1"}""")
            throw AssertionError("a reply without its required keys was accepted")
        } catch (expected: MissingFieldException) {
        }
    }

    @Test
    fun datesAreWrittenInUtcAndReadWithAnOffset() {
        val dates = ListSerializer(DateAsIsoKSerializer)
        // 03:04:05.678 at +02:00 and 01:04:05.678 in UTC are one instant, so both read as the same
        // Date, 1704157445678 ms since the epoch. Writing that Date back gives the Z form.
        val read = json.decodeFromString(dates, """["2024-01-02T03:04:05.678+02:00","2024-01-02T01:04:05.678Z"]""")
        assertEquals(read[1], read[0])
        assertEquals(1704157445678L, read[0].time)
        assertEquals("""["2024-01-02T01:04:05.678Z"]""", json.encodeToString(dates, listOf(Date(1704157445678L))))
    }
}

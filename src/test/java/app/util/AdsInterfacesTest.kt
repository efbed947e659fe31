/*
 * Drives the SDK interface methods that AppUtils implements through the stub SDK classes, so that
 * each result can be checked field by field. The crypto tests follow three key paths, including
 * every output prefix and each error message: legacy key to prefixed primitive, parameters to key
 * template, and serialized proto to AesGcmKey. The other tests cover the signals request with its
 * callback events and the static uk1.e counter, the flag-chosen config, and the small JSON,
 * digest, cast and click methods. The qk flags and uk1.e are global, so tests that change them
 * must reset them or read them right after each call.
 */
package app.util

import access.KeyAccess
import com.google.android.gms.ads.internal.client.zza
import com.google.android.gms.internal.ads.AesGcmKey
import com.google.android.gms.internal.ads.Bytes
import com.google.android.gms.internal.ads.fu1
import com.google.android.gms.internal.ads.gz1
import com.google.android.gms.internal.ads.hz1
import com.google.android.gms.internal.ads.jy1
import com.google.android.gms.internal.ads.nw1
import com.google.android.gms.internal.ads.o4_2
import com.google.android.gms.internal.ads.ow1
import com.google.android.gms.internal.ads.qk
import com.google.android.gms.internal.ads.te2
import com.google.android.gms.internal.ads.uk1
import com.google.android.gms.internal.ads.x02
import com.google.android.gms.internal.ads.x40
import com.google.android.gms.internal.ads.zk1
import com.google.android.gms.internal.ads.zzgss
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.InputStream
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

@RunWith(RobolectricTestRunner::class)
class AdsInterfacesTest {
    /**
     * Every interface method below is called on this one shared object.
     */
    private val utils = AppUtils.instanceC
    private val aesGcmUrl = "type.googleapis.com/google.crypto.tink.AesGcmKey"

    /**
     * Lets wire bytes be written as Int literals; toByte() keeps only the low 8 bits of each
     * value.
     */
    private fun bytes(vararg values: Int) = Bytes(ByteArray(values.size) { values[it].toByte() })

    @Test
    fun legacyKeyGetsItsPrimitiveAndOutputPrefix() {
        // Builds a legacy key with id 42 and the given prefix. e answers with an x02 that holds
        // the primitive (a), the prefix type (b) and the prefix bytes (c).
        fun wrap(prefix: zzgss) = utils.e(jy1(gz1("url", bytes(9, 8), 1, prefix, 42))) as x02
        val tink = wrap(zzgss.TINK)
        // The TINK prefix is a 1 marker byte followed by the id as a 4-byte big-endian int, so 42
        // becomes 0, 0, 0, 42.
        assertArrayEquals(byteArrayOf(1, 0, 0, 0, 42), tink.c)
        assertSame(zzgss.TINK, tink.b)
        // Under the stubs, the primitive is an fu1 that carries the key's type URL and a copy of
        // its value.
        val primitive = tink.a as fu1
        assertEquals("url", primitive.a)
        assertArrayEquals(byteArrayOf(9, 8), primitive.b.zzA())
        // CRUNCHY uses a 0 marker before the same id bytes. RAW has no prefix at all, and
        // UNKNOWN_PREFIX is rejected.
        assertArrayEquals(byteArrayOf(0, 0, 0, 0, 42), wrap(zzgss.CRUNCHY).c)
        assertArrayEquals(ByteArray(0), wrap(zzgss.RAW).c)
        assertThrows(GeneralSecurityException::class.java) { wrap(zzgss.UNKNOWN_PREFIX) }
    }

    @Test
    fun chaChaParametersBecomeAKeyTemplate() {
        val url = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"
        // g turns ChaCha20-Poly1305 parameters into an hz1. It holds a template with the ChaCha
        // type URL and an empty format value (l22 has no fields), plus the URL's ASCII bytes in b.
        val serialized = utils.g(ow1(nw1.b)) as hz1
        assertEquals(url, serialized.a.F())
        assertEquals(0, serialized.a.value.zzd())
        assertSame(zzgss.TINK, serialized.a.outputPrefixType)
        assertArrayEquals(url.toByteArray(Charsets.US_ASCII), serialized.b)
        // The variant picks the prefix: TINK gives TINK, CRUNCHY gives CRUNCHY, and NO_PREFIX
        // gives RAW.
        assertSame(zzgss.CRUNCHY, (utils.g(ow1(nw1.c)) as hz1).a.outputPrefixType)
        assertSame(zzgss.RAW, (utils.g(ow1(nw1.d)) as hz1).a.outputPrefixType)
        // Any other variant fails, and its name reaches the message through nw1.toString.
        val error = assertThrows(GeneralSecurityException::class.java) { utils.g(ow1(nw1("LEGACY"))) }
        assertEquals("Unable to serialize variant: LEGACY", error.message)
    }

    @Test
    fun aesGcmSerializationIsParsed() {
        val keyBytes = IntArray(16) { it + 1 }
        // Field 1 version 0, an unknown field 2, field 3 the 16 key bytes.
        val proto = bytes(0x08, 0, 0x10, 5, 0x1A, 16, *keyBytes)
        // h parses the proto and skips the unknown field 2. The key size comes from the 16 key
        // bytes, CRUNCHY maps to variant nw1.c, and the id is the gz1's last field.
        val key = utils.h(gz1(aesGcmUrl, proto, 1, zzgss.CRUNCHY, 7), KeyAccess()) as AesGcmKey
        assertArrayEquals(ByteArray(16) { (it + 1).toByte() }, key.keyBytes)
        assertEquals(16, key.parameters.keySizeBytes)
        assertSame(nw1.c, key.parameters.variant)
        assertEquals(7, key.id)

        // A foreign type URL is refused before any parsing, with IllegalArgumentException rather
        // than GeneralSecurityException.
        assertThrows(IllegalArgumentException::class.java) {
            utils.h(gz1("type.googleapis.com/other", proto, 1, zzgss.TINK, 7), KeyAccess())
        }
        val version = assertThrows(GeneralSecurityException::class.java) {
            // 0x08, 1 sets version 1, which h refuses.
            utils.h(gz1(aesGcmUrl, bytes(0x08, 1, 0x1A, 16, *keyBytes), 1, zzgss.TINK, 7), KeyAccess())
        }
        assertEquals("Only version 0 keys are accepted", version.message)
        val malformed = assertThrows(GeneralSecurityException::class.java) {
            // The key field announces 16 bytes but only 2 follow. Reading it therefore fails, and
            // the failure surfaces as a GeneralSecurityException.
            utils.h(gz1(aesGcmUrl, bytes(0x08, 0, 0x1A, 16, 1, 2), 1, zzgss.TINK, 7), KeyAccess())
        }
        assertEquals("Parsing AesGcmKey failed", malformed.message)
    }

    @Test
    fun requestWaitsForTheServiceAnswer() {
        val context = RuntimeEnvironment.getApplication()
        val callback = uk1()
        // The stub service answers with the request type as its status, so type 7 comes back as c
        // = 7.
        assertEquals(7, AppUtils.requestWithTimeout(context, 7, "url", "params", callback).c)
        // AppUtils sets the static uk1.e per request type: 3 after type 7 and 2 after type 5.
        assertEquals(3, uk1.e)
        assertEquals(5, AppUtils.requestWithTimeout(context, 5, "url", "params", callback).c)
        assertEquals(2, uk1.e)
        // Each answered request reports event 3004 to its callback exactly once.
        assertEquals(listOf(3004, 3004), callback.events.map { it.code })

        val interrupted = uk1()
        // With the interrupt flag set, waiting for the answer fails. The fallback zk1.a() is
        // returned and 2009 is reported before 3004, while uk1.e stays 2 instead of the 3 that a
        // successful type 7 request sets.
        Thread.currentThread().interrupt()
        assertSame(zk1.a(), AppUtils.requestWithTimeout(context, 7, "url", "params", interrupted))
        assertEquals(listOf(2009, 3004), interrupted.events.map { it.code })
        assertEquals(2, uk1.e)
    }

    @Test
    fun flagsChooseTheConfig() {
        try {
            // Both flags off gives x40.e and S4 alone gives x40.a. With T4 on the result is x40.c
            // whatever S4 holds, so T4 takes precedence.
            assertSame(x40.e, AppUtils.getFlagBasedConfig())
            qk.S4.value = true
            assertSame(x40.a, AppUtils.getFlagBasedConfig())
            qk.T4.value = true
            assertSame(x40.c, AppUtils.getFlagBasedConfig())
            qk.S4.value = false
            assertSame(x40.c, AppUtils.getFlagBasedConfig())
        } finally {
            qk.T4.value = false
            qk.S4.value = false
        }
    }

    @Test
    fun smallInterfaceMethods() {
        val json = JSONObject().put("a", 1)
        // b serializes the JSON when it is called. The later put of "b" does not appear in the
        // stream.
        val stream = utils.b(json) as InputStream
        json.put("b", 2)
        assertEquals("{\"a\":1}", stream.readBytes().toString(Charsets.UTF_8))

        val provider = MessageDigest.getInstance("SHA-256").provider
        // c uses the given provider, or the default lookup when it is null. An unknown algorithm
        // throws NoSuchAlgorithmException, as MessageDigest.getInstance does.
        assertSame(provider, (utils.c("SHA-256", provider) as MessageDigest).provider)
        assertEquals("SHA-256", (utils.c("SHA-256", null) as MessageDigest).algorithm)
        assertThrows(NoSuchAlgorithmException::class.java) { utils.c("NO-SUCH-DIGEST", null) }

        val info = object : o4_2 {}
        // d casts its first argument to te2, so any other type throws ClassCastException.
        utils.d(object : te2 {}, info)
        assertThrows(ClassCastException::class.java) { utils.d("not te2", info) }

        var clicks = 0
        // zza_2 calls the listener's onAdClicked exactly once.
        utils.zza_2(object : zza {
            override fun onAdClicked() {
                clicks++
            }
        })
        assertEquals(1, clicks)
        // createBuilder returns a factory whose kept Int is 5.
        assertEquals(5, AppUtils.createBuilder().a)
    }
}

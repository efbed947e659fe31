/*
 * Stand-in for the ads SDK's bundled internals (shrunk names: its crypto key, media, flag and
 * service request code), which no registry serves under these names. AppUtils implements the
 * interfaces and calls the rest. The ad signals service is not rebuilt: zk1 answers each request
 * itself.
 */
package com.google.android.gms.internal.ads

import access.KeyAccess
import android.content.Context
import com.google.protobuf.CodedInputStream
import com.google.protobuf.InvalidProtocolBufferException
import keys.Key
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.Provider
import java.util.concurrent.BlockingQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue

// The interfaces that AppUtils implements, one override each.
interface f6_2 { fun zze(): i1_2 }
interface w52 { fun e(key: Key): Any }
interface ez { fun zza_2(listener: Any?) }
interface z52 { fun g(gu: gu1): lz1 }
interface a42 { fun h(lz: lz1, access: KeyAccess): Key }
interface ig2 { fun b(json: JSONObject): Any }
interface bu { fun c(algorithm: String, provider: Provider?): Any }
interface ql0 { fun d(value: Any, info: o4_2) }
interface vo1 { fun a(value: Long) }
interface fy1 { fun j(error: Throwable, message: String, value: Float) }
interface by1 { fun f(error: Throwable, message: String) }
interface xy1 { fun i(input: r0_2): Long }
interface az1 { fun zza_6(): Any }
interface ea1
interface dh2

// Factories, each made with one Int, which it keeps.
class fc0(@JvmField val a: Int)
class gc0(@JvmField val a: Int)
class ec0(@JvmField val a: Int)
class kf(@JvmField val a: Int)
class sk(@JvmField val a: Int)
class xc0(@JvmField val a: Int)
class ma0(@JvmField val a: Int)

interface o4_2
interface te2
interface r0_2

object du {
    /** The charset JSON text is written in. */
    @JvmField
    val a: Charset = Charsets.UTF_8
}

/** Seek map. */
interface i1_2

/** Seek map of a stream with a known duration, starting at the given position. */
class h1_2(@JvmField val durationUs: Long, @JvmField val startPosition: Long) : i1_2

/** A flag with its default value, which code can change. */
class Flag<T>(default: T) {
    @Volatile
    @JvmField
    var value: T = default
}

object qk {
    @JvmField
    val T4 = Flag(false)

    @JvmField
    val S4 = Flag(false)
}

/** A configuration chosen by flags. */
class ft1

object x40 {
    @JvmField
    val a = ft1()

    @JvmField
    val c = ft1()

    @JvmField
    val e = ft1()
}

/** Answer of the ad signals service, with its status. */
class zl1(@JvmField val c: Int)

/** Callback of a signals request, handed in by the caller: keeps each event reported to it. */
open class uk1 {
    class Event(val code: Int, val latencyMs: Long, val error: Throwable?)

    val events: MutableList<Event> = CopyOnWriteArrayList()

    fun a(code: Int, latencyMs: Long, error: Throwable?) {
        events.add(Event(code, latencyMs, error))
    }

    companion object {
        @Volatile
        @JvmField
        var e: Int = 0
    }
}

/**
 * A request to the ad signals service. No ad service runs here: the stand-in service answers each
 * request at once, on its own thread, with a zl1 whose status is the request type.
 */
class zk1(val context: Context, val requestType: Int, val url: String, val params: String, private val callback: uk1) {
    @JvmField
    val d: BlockingQueue<zl1> = LinkedBlockingQueue()

    @JvmField
    val g: Long = System.currentTimeMillis()

    init {
        Thread { d.put(zl1(requestType)) }.start()
    }

    /** Reports an event, with the time since startTime, to the callback. */
    fun c(code: Int, startTime: Long, error: Throwable?) {
        callback.a(code, System.currentTimeMillis() - startTime, error)
    }

    companion object {
        private val fallback = zl1(0)

        /** The answer used when the service gave none. */
        @JvmStatic
        fun a(): zl1 = fallback
    }
}

/** Output prefix type; the ordinals are the ones AppUtils.e reads. */
enum class zzgss { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }

/** A malformed protobuf message. */
class zzgwy(message: String?) : IOException(message)

/** Immutable byte string: zzd() its size, zzA() a copy of its bytes. */
class Bytes(bytes: ByteArray) {
    private val data = bytes.copyOf()

    fun zzd(): Int = data.size

    fun zzA(): ByteArray = data.copyOf()
}

/** A serialized key or key format. */
interface lz1

/** A key serialized as a proto: type URL, key value, key material type, output prefix and id. */
class gz1(
    @JvmField val a: String,
    @JvmField val c: Bytes,
    @JvmField val d: Int,
    @JvmField val e: zzgss,
    @JvmField val f: Int
) : lz1

/** A key in its legacy form, held as its serialization. */
class jy1(@JvmField val e0: gz1) : Key()

/** A serialized key template, with its type URL's bytes. */
class hz1(@JvmField val a: v22, @JvmField val b: ByteArray) : lz1

/** Message builder: b is the message being built; h() copies it first once f() has built it. */
open class q52(@JvmField var b: Any, private val copy: (Any) -> Any) {
    private var built = false

    fun h() {
        if (built) {
            b = copy(b)
            built = false
        }
    }

    fun f(): Any {
        built = true
        return b
    }
}

/** Key data: type URL, key value and key material type. */
data class t22(var typeUrl: String = "", var value: Bytes = Bytes(ByteArray(0)), var keyMaterialType: Int = 0) {
    fun E(): String = typeUrl

    fun D(): Bytes = value

    companion object {
        @JvmStatic
        fun z(): q52 = q52(t22()) { (it as t22).copy() }

        @JvmStatic
        fun F(message: t22, typeUrl: String) {
            message.typeUrl = typeUrl
        }

        @JvmStatic
        fun G(message: t22, value: Bytes) {
            message.value = value
        }

        @JvmStatic
        fun H(message: t22, keyMaterialType: Int) {
            message.keyMaterialType = keyMaterialType
        }
    }
}

/** Key template: type URL, serialized key format and output prefix. */
data class v22(
    var typeUrl: String = "",
    var value: Bytes = Bytes(ByteArray(0)),
    var outputPrefixType: zzgss = zzgss.UNKNOWN_PREFIX
) {
    fun F(): String = typeUrl

    companion object {
        @JvmStatic
        fun z(): u22 = u22()

        @JvmStatic
        fun G(message: v22, typeUrl: String) {
            message.typeUrl = typeUrl
        }

        @JvmStatic
        fun H(message: v22, value: Bytes) {
            message.value = value
        }
    }
}

class u22 : q52(v22(), { (it as v22).copy() }) {
    fun j(prefix: zzgss) {
        h()
        (b as v22).outputPrefixType = prefix
    }
}

/** ChaCha20-Poly1305 key format: a message with no fields, so it serializes to no bytes. */
class l22 private constructor() {
    fun a(): Bytes = Bytes(ByteArray(0))

    companion object {
        private val defaultInstance = l22()

        @JvmStatic
        fun A(): l22 = defaultInstance
    }
}

object rz1 {
    /** The ASCII bytes of a type URL. */
    @JvmStatic
    fun a(typeUrl: String): ByteArray = typeUrl.toByteArray(Charsets.US_ASCII)
}

/** Primitive of a key: its type URL and key value. */
class fu1(@JvmField val a: String, @JvmField val b: Bytes)

object ou1 {
    /** The primitive for the key of that type URL and value. */
    @JvmStatic
    fun a(typeUrl: String, value: Bytes, primitiveClass: Class<*>): Any = primitiveClass.cast(fu1(typeUrl, value))
}

/** A primitive with its output prefix type and prefix bytes. */
class x02(@JvmField val a: Any, @JvmField val b: zzgss, @JvmField val c: ByteArray)

/** Key parameters. */
abstract class gu1

/** ChaCha20-Poly1305 parameters with their variant. */
class ow1(@JvmField val a: nw1) : gu1()

/** A key variant, by name. */
class nw1(@JvmField val a: String) {
    override fun toString() = a

    companion object {
        @JvmField
        val b = nw1("TINK")

        @JvmField
        val c = nw1("CRUNCHY")

        @JvmField
        val d = nw1("NO_PREFIX")
    }
}

object pw1 {
    @JvmField
    val a = "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key"
}

object bw1 {
    @JvmField
    val a_5 = "type.googleapis.com/google.crypto.tink.AesGcmKey"

    /** The variant for an output prefix type. */
    @JvmStatic
    fun a(prefix: zzgss): nw1 = when (prefix) {
        zzgss.TINK -> nw1.b
        zzgss.CRUNCHY -> nw1.c
        zzgss.RAW -> nw1.d
        else -> throw GeneralSecurityException("Unable to parse OutputPrefixType: $prefix")
    }
}

/** Protobuf extension registry; c is the empty one. */
class h52 private constructor() {
    companion object {
        @JvmField
        val c = h52()
    }
}

/** AES-GCM key proto: z() its version, D() its key value. */
class c22 private constructor(private val version: Int, private val keyValue: Bytes) {
    fun z(): Int = version

    fun D(): Bytes = keyValue

    companion object {
        /** Reads the wire format: field 1 the version, field 3 the key value; others are skipped. */
        @JvmStatic
        fun C(data: Bytes, registry: h52): c22 {
            val input = CodedInputStream.newInstance(data.zzA())
            var version = 0
            var keyValue = Bytes(ByteArray(0))
            try {
                while (true) {
                    val tag = input.readTag()
                    when {
                        tag == 0 -> break
                        tag == 8 -> version = input.readUInt32()
                        tag == 26 -> keyValue = Bytes(input.readByteArray())
                        !input.skipField(tag) -> break
                    }
                }
            } catch (e: InvalidProtocolBufferException) {
                throw zzgwy(e.message)
            }
            return c22(version, keyValue)
        }
    }
}

/** AES-GCM parameters. */
class AesGcmParameters(val keySizeBytes: Int, val ivSizeBytes: Int, val tagSizeBytes: Int, val variant: nw1) : gu1()

/** AES-GCM parameters builder: b the key size, a() the 12-byte IV, c() the 16-byte tag, d the variant. */
class p20(@JvmField val type: Int) {
    private var keySizeBytes = 0
    private var ivSizeBytes = 0
    private var tagSizeBytes = 0

    @JvmField
    var d: nw1? = null

    fun b(keySizeBytes: Int) {
        if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
            throw GeneralSecurityException("Invalid key size $keySizeBytes; only 16, 24 and 32-byte AES keys are supported")
        }
        this.keySizeBytes = keySizeBytes
    }

    fun a() {
        ivSizeBytes = 12
    }

    fun c() {
        tagSizeBytes = 16
    }

    fun d(): AesGcmParameters {
        if (keySizeBytes == 0 || ivSizeBytes == 0 || tagSizeBytes == 0) {
            throw GeneralSecurityException("Key, IV and tag sizes must be set")
        }
        return AesGcmParameters(keySizeBytes, ivSizeBytes, tagSizeBytes, d ?: throw GeneralSecurityException("Variant is not set"))
    }
}

/** An AES-GCM key: its parameters, secret bytes and id. */
class AesGcmKey(val parameters: AesGcmParameters, val keyBytes: ByteArray, val id: Int?) : Key()

/** AES-GCM key builder: a the parameters, b the secret bytes, c the id; a() builds. */
class sv1 {
    lateinit var a: AesGcmParameters
    lateinit var b: ByteArray
    var c: Int? = null

    fun a(): Key = AesGcmKey(a, b, c)
}

/** Secret bytes: e() keeps a copy of the bytes it is given. lc(n) keeps its Int. */
class lc(@JvmField val a: Int) {
    companion object {
        @JvmStatic
        fun e(bytes: ByteArray): ByteArray = bytes.copyOf()
    }
}

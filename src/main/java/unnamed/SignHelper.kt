package unnamed

import android.util.Base64
import com.blankj.utilcode.util.EncryptUtils
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.UUID
import javax.crypto.Cipher

/**
 * Signs and encrypts request data for the server, which holds the private half of the key pair.
 * The sign is the upper-case MD5 of the parameters sorted by name as "key=value&key=value".
 */
class SignHelper {

    /** A new random string for each helper. */
    val nonce_str: String = UUID.randomUUID().toString().replace("-", "")

    /** RSA/ECB/PKCS1Padding with the server's public key, in 245-byte blocks, then Base64. */
    fun rsaEncode(text: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.NO_WRAP)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val bytes = text.toByteArray()
        val out = ByteArrayOutputStream()
        for (start in bytes.indices step 245) {
            out.write(cipher.doFinal(bytes, start, minOf(245, bytes.size - start)))
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    /** The sign of a JSON body: each member's text value as a parameter. */
    fun jsonToMapEntry(json: JsonObject): String {
        val params = HashMap<String, String>()
        for ((key, value) in json.entrySet()) {
            params[key] = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        return getParamsMap(params, false)
    }

    /** The sign of the parameters; with urlEncode the values are URL-encoded first. */
    fun getParamsMap(params: HashMap<String, String>, urlEncode: Boolean): String {
        val text = params.toSortedMap().entries.joinToString("&") {
            it.key + "=" + if (urlEncode) URLEncoder.encode(it.value, "UTF-8") else it.value
        }
        return EncryptUtils.encryptMD5ToString(text)
    }

    companion object {
        /** The public key (X.509, Base64) of the key pair made for this project. */
        private const val PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA7d6R7VYXxh1gd/Z1uoGqSDYDaxVvOo61KC/8Imycn+h7haQPjctPLLRkA9MeoPWkEui4PCLxgEtKduKvNsjV3645KA0VOd/CLOAzCVs6RTqmrGSDSKMFJyoG7JUHrGA/8XivS2fRnw36HyJtE8FGLiZhfg9VzDxY5Nrg1upDufrsCdobuSUWbaGieyxqdE3unqxudPkOx50q7LIMB5lrOC+PO5KC4EKmoa/slY8omQBv/BortHeZKHNOYqeihdkTW7pr2lZNCZR21Z6hfCkQOlnt3MuAPPQ77cfNNL6FaJxUlXegxYC8pZ10QymuXic8R4aXLxOPpRbdUDOt3q0MbQIDAQAB"
    }
}

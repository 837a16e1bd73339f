/*
 * Writes and reads documents through Jetpack Security's EncryptedFile. Both directions build their
 * EncryptedFile with one helper over the same master-key alias, so only readEncryptedFile can turn
 * a file from saveEncryptedFile back into plain bytes. Saving deletes any earlier file and then
 * streams the source in. Reading decrypts into one fixed plain file in the given directory, so
 * each read replaces the copy from the last one.
 */
package com.jaldazo.support.support.encryption

import android.content.Context

import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys

import java.io.File

import okio.BufferedSource

/**
 * Keeps downloaded documents encrypted on disk, with the same master key as the encrypted preferences.
 */
object DocumentEncryptionUtils {

    private const val TEMP_FILE_NAME = "tempFile.pdf"

    private fun encryptedFile(context: Context, file: File): EncryptedFile {
        // getOrCreate returns the same alias on every call and creates the keystore key only the
        // first time, so saving and reading always use the same key.
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        return EncryptedFile.Builder(
            file,
            context,
            masterKeyAlias,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }

    /**
     * Streams [source] into an encrypted file at [filePath], replacing any file already there.
     */
    fun saveEncryptedFile(context: Context, source: BufferedSource, filePath: String) {
        val file = File(filePath)
        // EncryptedFile will not write over an existing file.
        if (file.exists()) {
            file.delete()
        }
        // use closes both the encrypted output and the source, even when the copy throws part way.
        encryptedFile(context, file).openFileOutput().use { output ->
            source.use { it.inputStream().copyTo(output) }
        }
    }

    /**
     * Decrypts [encryptedFilePath] into [outputDir]/tempFile.pdf, overwritten on each call, and returns
     * that file. [name] only labels the copy; the viewers and clean-ups all look for tempFile.pdf.
     */
    fun readEncryptedFile(context: Context, encryptedFilePath: String, outputDir: String, name: String): File {
        val tempFile = File(outputDir, TEMP_FILE_NAME)
        encryptedFile(context, File(encryptedFilePath)).openFileInput().use { input ->
            tempFile.outputStream().use { input.copyTo(it) }
        }
        return tempFile
    }
}

/*
 * Stores uploaded multipart files on the local disk and reads or deletes them by path. Uploads get
 * a random UUID name that keeps the original extension, so two uploads of the same name never
 * collide. Every IOException is rethrown unchecked, so callers need no try/catch.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Service.StorageService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;

import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class StorageServiceImpl implements StorageService {

    // stores the file under the folder with a new unique name; no file gives an empty name
    @Override
    public String uploadFile(String filePath, MultipartFile file) {
        if (file == null || file.isEmpty()) {
            return "";
        }
        String originalName = file.getOriginalFilename();
        // Only the text from the last dot onward is kept, e.g. "screen.png" gives ".png" and
        // "a.b.tar" gives ".tar". A name with no dot, or no name at all, gives no extension.
        String extension = originalName != null && originalName.contains(".") ? originalName.substring(originalName.lastIndexOf('.')) : "";
        try {
            // createDirectories builds any missing parent folders and also succeeds when the
            // folder already exists, so the first upload into a new folder works.
            Path folder = Files.createDirectories(Paths.get(filePath));
            // The returned path is folder plus UUID plus extension, e.g.
            // "target/test-images/<uuid>.png". Callers split it on "/" to keep just the file name.
            Path target = folder.resolve(UUID.randomUUID() + extension);
            file.transferTo(target);
            return target.toString();
        } catch (IOException e) {
            // Wrapping keeps the interface free of checked exceptions; the cause stays reachable
            // through getCause().
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String deleteFile(String filePath) {
        try {
            // Returns the same path when a file was removed, and an empty string when nothing
            // existed at that path.
            return Files.deleteIfExists(Paths.get(filePath)) ? filePath : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public byte[] downloadFile(String filePath) {
        try {
            // Reads the whole file into memory. A missing file raises an IOException, which
            // reaches the caller as UncheckedIOException.
            return Files.readAllBytes(Paths.get(filePath));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

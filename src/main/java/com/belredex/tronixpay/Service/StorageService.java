/*
 * Contract for uploading, deleting and downloading stored files by path, returning strings or raw
 * bytes.
 */
package com.belredex.tronixpay.Service;

import org.springframework.web.multipart.MultipartFile;

public interface StorageService {
    String uploadFile(String filePath, MultipartFile file);
    String deleteFile(String filePath);
    byte[] downloadFile(String filePath);

}

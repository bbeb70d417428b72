/*
 * Contract for saving an uploaded multipart file under a path and for reading a named file back as
 * a stream. A missing file surfaces as FileNotFoundException.
 */
package com.belredex.tronixpay.Service;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.springframework.web.multipart.MultipartFile;

public interface FileService {
    //upload file
    String uploadFile(String path, MultipartFile file) throws IOException;
    //resource download
    InputStream getResource(String path, String fileName) throws FileNotFoundException;
}

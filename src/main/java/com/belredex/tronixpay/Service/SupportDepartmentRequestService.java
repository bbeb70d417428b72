/*
 * Service contract for support requests. It saves a request from a department name, priority id,
 * subject, message and image, and lists department names and all requests.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

public interface SupportDepartmentRequestService
{
    public ResponseEntity<?> saveRequest(String depName, Integer priorityId,String subject,String message,MultipartFile image);

    ResponseEntity<?> getAllDepName();


    public ResponseEntity<?> getAllDepartmentRequestList();
}

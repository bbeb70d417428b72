package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

public interface SupportDepartmentRequestService
{
    public ResponseEntity<?> saveRequest(String memberId, Integer depId,String subject,String message,MultipartFile attachment);

    ResponseEntity<?> getAllDepName();


    public ResponseEntity<?> getAllDepartmentRequestList();
}

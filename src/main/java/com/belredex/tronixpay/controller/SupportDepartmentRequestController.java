/*
 * Declares endpoints for support requests: filing a request against a named department with a
 * priority, listing department names, and listing every filed request.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/user/supportDepartment/request")
public interface SupportDepartmentRequestController {

    /**
     * Values arrive as form fields. Department, priority, message and subject are required, and
     * the image is optional, so a request without a file still binds, with the image set to null.
     */
    @PostMapping("/save")
    public ResponseEntity<?> saveRequest(
            @RequestParam(value = "depName", required = true) String depName,
            @RequestParam(value = "priority", required = true) Integer priority,
            @RequestParam(value = "message", required = true) String message,
            @RequestParam(value = "subject", required = true) String subject,
            @RequestParam(value = "image", required = false) MultipartFile image
    );

    @GetMapping("/getAllDepName")
    public ResponseEntity<?> getAllDepName();

    @GetMapping("/getAllDepartmentList")
    public ResponseEntity<?> getAllDepartmentRequestList();

}

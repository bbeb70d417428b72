/*
 * Creates support requests and lists support departments and requests. A save first resolves the
 * department by name and the priority by id, and answers 404 at the first one missing. Only then
 * does it store the optional image through StorageService under the configured folder. It finally
 * saves the request with a server timestamp. Both list calls read their repositories whole and
 * wrap the result in a GenericListResponse.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.SupportDepartmentRepository;
import com.belredex.tronixpay.Repository.SupportDepartmentRequestRepository;
import com.belredex.tronixpay.Repository.SupportPriorityRepository;
import com.belredex.tronixpay.Service.StorageService;
import com.belredex.tronixpay.Service.SupportDepartmentRequestService;
import com.belredex.tronixpay.entity.SupportDepartment;
import com.belredex.tronixpay.entity.SupportDepartmentRequest;
import com.belredex.tronixpay.entity.SupportPriority;
import com.belredex.tronixpay.model.response.GenericListResponse;
import com.belredex.tronixpay.model.response.MessageResponse;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SupportDepartmentRequestServiceImpl implements SupportDepartmentRequestService {

    @Autowired
    SupportDepartmentRepository supportDepartmentRepository;

    @Autowired
    SupportPriorityRepository supportPriorityRepository;

    @Autowired
    SupportDepartmentRequestRepository supportDepartmentRequestRepository;

    @Autowired
    StorageService storageService;

    /**
     * Folder for request images, read from the project.image property; the tests set it to
     * "target/test-images/".
     */
    @Value("${project.image}")
    String path;

    /**
     * Both lookups run before the upload, so a refused request never leaves an image file on disk.
     */
    @Override
    public ResponseEntity<?> saveRequest(String depName, Integer priorityId, String subject, String message, MultipartFile image) {
        SupportDepartment supportDepartment = supportDepartmentRepository.findByDepName(depName);
        if (supportDepartment == null) {
            return new ResponseEntity<>(new MessageResponse(false, "support department does not exist with this depName"), HttpStatus.NOT_FOUND);
        }
        // The Integer id is widened to long because the priority repository is keyed by Long.
        SupportPriority supportPriority = supportPriorityRepository.findById(priorityId.longValue()).orElse(null);
        if (supportPriority == null) {
            return new ResponseEntity<>(new MessageResponse(false, "priority does not exist with this priority id"), HttpStatus.NOT_FOUND);
        }
        // With no image, or an empty one, uploadFile returns "". Splitting "" yields one empty
        // element, so the stored image name is then "".
        String url = storageService.uploadFile(path, image);
        String[] parts = url.split("/");

        SupportDepartmentRequest request = new SupportDepartmentRequest();
        request.setSupportDepartment(supportDepartment);
        request.setSupportPriority(supportPriority);
        request.setSubject(subject);
        request.setMessage(message);
        // Only the file name after the last "/" is stored, e.g. "target/test-images/ab12.png"
        // gives "ab12.png"; the folder comes from the path property.
        request.setImage(parts[parts.length - 1]);
        // The timestamp is taken from the server's local clock, not from the client.
        request.setCreateDateTime(LocalDateTime.now());
        supportDepartmentRequestRepository.save(request);
        return new ResponseEntity<>(new MessageResponse(true, "support request saved successfully"), HttpStatus.OK);
    }

    @Override
    public ResponseEntity<?> getAllDepName() {
        // Gives only the department names in repository order, with no de-duplication.
        List<String> depNames = supportDepartmentRepository.findAll().stream().map(SupportDepartment::getDepName).toList();
        return new ResponseEntity<>(new GenericListResponse<>(true, "department names get successfully", depNames), HttpStatus.OK);
    }

    @Override
    public ResponseEntity<?> getAllDepartmentRequestList() {
        // The entities are returned as they are, so the JSON carries nested department and
        // priority objects; the tests read supportDepartment.depName this way.
        List<SupportDepartmentRequest> requests = supportDepartmentRequestRepository.findAll();
        return new ResponseEntity<>(new GenericListResponse<>(true, "support requests get successfully", requests), HttpStatus.OK);
    }
}

/*
 * Lists every support priority row in one 200 response; there is no not-found case, so an empty
 * table still yields a success flag with an empty list.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.SupportPriorityRepository;
import com.belredex.tronixpay.Service.SupportPriorityService;
import com.belredex.tronixpay.model.response.GenericListResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class SupportPriorityServiceImpl implements SupportPriorityService {

    @Autowired
    SupportPriorityRepository supportPriorityRepository;

    @Override
    public ResponseEntity<?> getAllPriority() {
        return new ResponseEntity<>(new GenericListResponse<>(true, "priorities get successfully", supportPriorityRepository.findAll()), HttpStatus.OK);
    }
}

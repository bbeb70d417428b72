/*
 * Serves the privacy policy as the first row returned by findAll, wrapped in a GenericResponse
 * with status 200, or answers 404 with a MessageResponse when no row exists.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.PrivacyPolicyRepository;
import com.belredex.tronixpay.Service.PrivacyPolicyService;
import com.belredex.tronixpay.entity.PrivacyPolicy;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class PrivacyPolicyServiceImpl implements PrivacyPolicyService {

    @Autowired
    PrivacyPolicyRepository privacyPolicyRepository;

    @Override
    public ResponseEntity<?> getPrivacyPolicy() {

        List<PrivacyPolicy> privacyPolicyList = privacyPolicyRepository.findAll();
        // When several rows exist, only the first one findAll returns is used, so which policy is
        // served depends on the repository's default ordering.
        if (!privacyPolicyList.isEmpty()){
            PrivacyPolicy privacyPolicy=privacyPolicyList.get(0);
            return new ResponseEntity<>(new GenericResponse<>(true, "Privacy policy retrieved successfully", privacyPolicy), HttpStatus.OK);

        }
        return new ResponseEntity<>(new MessageResponse(false, "Privacy policy does not exist"), HttpStatus.NOT_FOUND);

    }
}

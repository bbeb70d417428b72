/*
 * Returns the terms and conditions as the first row of its table in a 200 response, or a 404
 * message when no row exists.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.TermsConditionsRepository;
import com.belredex.tronixpay.Service.TermsConditionsService;
import com.belredex.tronixpay.entity.TermsConditions;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class TermsConditionsServiceImpl implements TermsConditionsService {

    @Autowired
    TermsConditionsRepository termsConditionsRepository;

    @Override
    public ResponseEntity<?> getTermsConditions() {

        // The whole table is loaded even though only one row is used.
        List<TermsConditions> termsConditionsList = termsConditionsRepository.findAll();
        if (!termsConditionsList.isEmpty()){
            // With several rows, only the first one findAll returns is sent and the others are
            // ignored.
            TermsConditions termsConditions=termsConditionsList.get(0);
            return new ResponseEntity<>(new GenericResponse<>(true, "Terms and conditions retrieved successfully", termsConditions), HttpStatus.OK);

        }
        return new ResponseEntity<>(new MessageResponse(false, "Terms and conditions does not exist"), HttpStatus.NOT_FOUND);

    }
}

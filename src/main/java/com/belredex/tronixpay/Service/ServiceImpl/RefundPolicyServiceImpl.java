/*
 * Returns the refund policy as the first row of its table in a 200 response, or a 404 message when
 * the table is empty.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.RefundPolicyRepository;
import com.belredex.tronixpay.Service.RefundPolicyService;
import com.belredex.tronixpay.entity.RefundPolicy;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class RefundPolicyServiceImpl implements RefundPolicyService {

    @Autowired
    RefundPolicyRepository refundPolicyRepository;

    @Override
    public ResponseEntity<?> getRefundPolicy() {

        List<RefundPolicy> refundPolicyList = refundPolicyRepository.findAll();
        if (!refundPolicyList.isEmpty()){
            // Only one row is used; when there are several, the one sent is whichever findAll
            // lists first, and the rest are ignored.
            RefundPolicy refundPolicy=refundPolicyList.get(0);
            return new ResponseEntity<>(new GenericResponse<>(true, "Refund policy retrieved successfully", refundPolicy), HttpStatus.OK);

        }
        return new ResponseEntity<>(new MessageResponse(false, "Refund policy does not exist"), HttpStatus.NOT_FOUND);

    }
}

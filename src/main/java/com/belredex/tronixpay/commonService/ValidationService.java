package com.belredex.tronixpay.commonService;

import org.springframework.stereotype.Component;

@Component
public class ValidationService {

    // IFSC: four letters of the bank, a zero, six letters or digits of the branch
    public boolean isValidIFSC(String ifscCode) {
        return ifscCode != null && ifscCode.matches("[A-Z]{4}0[A-Z0-9]{6}");
    }
}

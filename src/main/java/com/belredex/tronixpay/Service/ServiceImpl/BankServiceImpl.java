/*
 * Returns every bank row from the repository, wrapped in a GenericResponse with status 200.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.BankRepository;
import com.belredex.tronixpay.Service.BankService;
import com.belredex.tronixpay.entity.Bank;
import com.belredex.tronixpay.model.response.GenericResponse;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class BankServiceImpl implements BankService {
    @Autowired
    BankRepository bankRepository;
    /**
     * There is no filtering or paging, and an empty table still answers 200 with an empty list.
     */
    @Override
    public ResponseEntity<?> getBanksList() {
        List<Bank> banks = bankRepository.findAll();
        return new ResponseEntity<>(new GenericResponse<>(true, "banks  get successfully", banks), HttpStatus.OK);

    }
}

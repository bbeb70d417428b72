/*
 * Manages vendor bank account records. Adding builds a VendorBankDetails linked to an existing
 * vendor and bank, the status check reports whether a verified record exists, and updating
 * rewrites a record only after confirming it belongs to the given vendor. Each method checks
 * existence in a fixed order and returns 404 with a MessageResponse at the first failed check, so
 * the message tells the caller which id was wrong.
 */
package com.belredex.tronixpay.Service.vendorserviceImpl;

import com.belredex.tronixpay.Repository.BankRepository;
import com.belredex.tronixpay.Repository.VendorBankDetailsRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Service.vendorservice.VendorBankDetailsService;
import com.belredex.tronixpay.commonService.ValidationService;
import com.belredex.tronixpay.entity.Bank;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorBankDetails;
import com.belredex.tronixpay.enums.AccountType;
import com.belredex.tronixpay.model.response.MessageEntityStatusResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.response.MessageStatusResponse;
import com.belredex.tronixpay.model.wrapper.VendorBankDetailsWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class VendorBankDetailsServiceImpl implements VendorBankDetailsService {

    @Autowired
    VendorRepository vendorRepository;

    @Autowired
    VendorBankDetailsRepository vendorBankDetailsRepository;

    @Autowired
    BankRepository bankRepository;

    /**
     * Used only by updateBankAccount, to check the IFSC code.
     */
    @Autowired
    private ValidationService validationService;


    /**
     * Checks the vendor and then the bank, copies the fields onto a new entity, maps the account
     * type and saves; bankVerifyStatus is stored as the caller gives it, and no IFSC check runs
     * here.
     */
    @Override
    public ResponseEntity<?> addBankAccount(Long vendorId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName ,Boolean bankVerifyStatus)  {
        if (vendorRepository.existsByVendorId(vendorId)) {
            if(bankRepository.existsById(bankId))
            {
                // Relies on the existsById check just above before calling get() on the Optional.
                Bank bank = bankRepository.findById(bankId).get();
                VendorBankDetails vendorBankDetails=new VendorBankDetails();
                Vendor vendor=vendorRepository.findByVendorId(vendorId);

                vendorBankDetails.setBank(bank);
                vendorBankDetails.setBranchName(branchName);
                vendorBankDetails.setAccountNumber(accountNumber);
                vendorBankDetails.setIfscCode(ifscCode);
                vendorBankDetails.setAccountHolderName(accountHolderName);
                vendorBankDetails.setBankVerifyStatus(bankVerifyStatus);

                vendorBankDetails.setVendor(vendor);
                // Matching is case-insensitive: "savings" or "Savings" become SAVINGS and
                // "current" becomes CURRENT; any other value returns 400 before save, so nothing
                // is stored.
                switch (accountType.toUpperCase()) {
                    case "SAVINGS":
                        vendorBankDetails.setAccountType(AccountType.SAVINGS);
                        break;
                    case "CURRENT":
                        vendorBankDetails.setAccountType(AccountType.CURRENT);
                        break;
                    default:
                        return new ResponseEntity<>(new MessageResponse(false, "accountType is Invalid  use current or savings"), HttpStatus.BAD_REQUEST);
                }

                // Reached only after a valid account type; the response is 200 with a
                // MessageResponse.
                vendorBankDetailsRepository.save(vendorBankDetails);
                return new ResponseEntity<>(new MessageResponse(true, "Vendor bank details added successfully"), HttpStatus.OK);

            }
            else
            {
                return new ResponseEntity<>(new MessageResponse(false, "bank does not exist with this bankId"), HttpStatus.NOT_FOUND);
            }
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "vendor does not exist with this vendorId"), HttpStatus.NOT_FOUND);
        }
    }

    /**
     * Three outcomes: an unknown vendor gives 404; no record or an unverified record gives 200
     * with status false and no account data; a verified record gives 200 with status true and the
     * record wrapped in VendorBankDetailsWrapper.
     */
    @Override
    public ResponseEntity<?> getAddBankAccountStatus(Long vendorId) {
        if (vendorRepository.existsByVendorId(vendorId)) {

            // A vendor with no bank record gets the same unverified response as one whose record
            // is unverified.
            boolean isVendorAccountExist = vendorBankDetailsRepository.existsByVendorVendorId(vendorId);
            if (isVendorAccountExist) {
                VendorBankDetails vendorBankDetails = vendorBankDetailsRepository.findByVendorVendorId(vendorId);
                // Unboxes the stored Boolean flag to decide which of the two 200 responses to
                // send.
                boolean isAccountVerified = vendorBankDetails.getBankVerifyStatus();
                System.out.println("isAccountVerified"+isAccountVerified);
                if (isAccountVerified) {
                    VendorBankDetailsWrapper wrapper = new VendorBankDetailsWrapper(vendorBankDetails);
                    return new ResponseEntity<>(new MessageEntityStatusResponse<>(true, "get add account details successfully", true,wrapper), HttpStatus.OK);
                } else {

                    return new ResponseEntity<>(new MessageStatusResponse(true, "get add account status successfully", false), HttpStatus.OK);
                }

            } else {
                return new ResponseEntity<>(new MessageStatusResponse(true, "get add account status successfully", false), HttpStatus.OK);
            }
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "vendor does not exist with this vendorId"), HttpStatus.NOT_FOUND);
        }
    }

    /**
     * Checks the vendor, the record id, the record's ownership and the bank, in that order.
     * Example: if record 9 exists but belongs to vendor 7, a call with vendorId 5 passes the
     * second check and fails the third, giving the vendorBankDetailsId and vendorId message.
     */
    @Override
    public ResponseEntity<?> updateBankAccount(Long vendorId, Long vendorBankDetailsId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName, Boolean bankVerifyStatus) {
        if (vendorRepository.existsByVendorId(vendorId)) {
            if (vendorBankDetailsRepository.existsById(vendorBankDetailsId)) {
                if (vendorBankDetailsRepository.existsByVendorBankDetailsIdAndVendorVendorId(vendorBankDetailsId, vendorId)) {
                    if (bankRepository.existsById(bankId)) {
                        Bank bank = bankRepository.findById(bankId).get();
                        // Loads by both ids, so the record edited is the one just confirmed to
                        // belong to this vendor.
                        VendorBankDetails vendorBankDetails = vendorBankDetailsRepository.findByVendorBankDetailsIdAndVendorVendorId(vendorBankDetailsId, vendorId);
                        vendorBankDetails.setBank(bank);
                        vendorBankDetails.setBranchName(branchName);
                        vendorBankDetails.setAccountNumber(accountNumber);
                        vendorBankDetails.setIfscCode(ifscCode);
                        vendorBankDetails.setAccountHolderName(accountHolderName);
                        vendorBankDetails.setBankVerifyStatus(bankVerifyStatus);
                        // The account type and IFSC checks run after the setters but return before
                        // save, so a rejected request is not saved by this method.
                        switch (accountType.toUpperCase()) {
                            case "SAVINGS":
                                vendorBankDetails.setAccountType(AccountType.SAVINGS);
                                break;
                            case "CURRENT":
                                vendorBankDetails.setAccountType(AccountType.CURRENT);
                                break;
                            default:
                                return new ResponseEntity<>(new MessageResponse(false, "accountType is Invalid use current or savings"), HttpStatus.BAD_REQUEST);
                        }
                        // The validation rules live in ValidationService; an invalid code returns
                        // 400.
                        if (!validationService.isValidIFSC(ifscCode)) {
                            return new ResponseEntity<>(new MessageResponse(false, "Invalid IFSC code"), HttpStatus.BAD_REQUEST);
                        }
                        // Writes the loaded entity back with all fields replaced, including
                        // bankVerifyStatus exactly as passed.
                        vendorBankDetailsRepository.save(vendorBankDetails);
                        return new ResponseEntity<>(new MessageResponse(true, "Vendor bank details updated successfully"), HttpStatus.OK);
                    } else {
                        return new ResponseEntity<>(new MessageResponse(false, "bank does not exist with this bankId"), HttpStatus.NOT_FOUND);
                    }
                } else {
                    return new ResponseEntity<>(new MessageResponse(false, "vendor bank account does not exist with  vendorBankDetailsId and vendorId"), HttpStatus.NOT_FOUND);
                }
            } else {
                return new ResponseEntity<>(new MessageResponse(false, "vendor bank account does not exist with this vendorBankDetailsId"), HttpStatus.NOT_FOUND);
            }
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "vendor does not exist with this vendorId"), HttpStatus.NOT_FOUND);
        }
    }
}

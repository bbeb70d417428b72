/*
 * Spring service that creates, reads and updates a user's bank account record, answering every
 * call with a ResponseEntity that holds a success flag and message instead of throwing for missing
 * data. Each method first checks existence through the user, bank and bank-details repositories in
 * nested if blocks, so the first missing entity decides which NOT_FOUND reply is sent. Both write
 * paths map the account type text case-insensitively to the AccountType enum, and save only after
 * that mapping succeeds.
 */
package com.belredex.tronixpay.Service.MemberServiceImpl;

import com.belredex.tronixpay.Repository.BankDetailsRepository;
import com.belredex.tronixpay.Repository.BankRepository;
import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Service.memberservice.BankDetailsService;
import com.belredex.tronixpay.commonService.ValidationService;
import com.belredex.tronixpay.entity.Bank;
import com.belredex.tronixpay.entity.BankDetails;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.enums.AccountType;
import com.belredex.tronixpay.model.response.MessageEntityStatusResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.response.MessageStatusResponse;
import com.belredex.tronixpay.model.wrapper.BankDetailsWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class BankDetailsServiceImpl  implements BankDetailsService {
    /**
     * Spring injects these package-private fields; the user and bank repositories serve only for
     * existence checks and lookups by id.
     */
    @Autowired
    UserRepository userRepository;
    @Autowired
    BankRepository bankRepository;
    @Autowired
    BankDetailsRepository bankDetailsRepository;
    @Autowired
    ValidationService validationService;


    /**
     * Builds a new BankDetails for an existing user and bank. The user is checked before the bank,
     * so when both ids are unknown the reply names the user. The get() calls on the Optionals rely
     * on the existsById checks just above having returned true.
     */
    @Override
    public ResponseEntity<?> addBankAccount( Long userId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName,Boolean bankVerifyStatus) {
        if (userRepository.existsById(userId)){
            if (bankRepository.existsById(bankId)){
                    Bank bank = bankRepository.findById(bankId).get();
                    BankDetails bankDetails = new BankDetails();

                    User user = userRepository.findById(userId).get();
                    bankDetails.setBank(bank);
                    bankDetails.setBranchName(branchName);
                    bankDetails.setAccountNumber(accountNumber);
                    bankDetails.setIfscCode(ifscCode);
                    bankDetails.setAccountHolderName(accountHolderName);
                    bankDetails.setBankVerifyStatus(bankVerifyStatus);
                    bankDetails.setUser(user);

                // The type is matched after upper-casing, so "savings" and "Savings" both become
                // SAVINGS. Any other value, for example "fixed", returns 400 before save, so the
                // filled-in object is dropped and nothing is stored. A null accountType throws
                // from toUpperCase.
                switch (accountType.toUpperCase()) {
                    case "SAVINGS":
                        bankDetails.setAccountType(AccountType.SAVINGS);
                        break;
                    case "CURRENT":
                        bankDetails.setAccountType(AccountType.CURRENT);
                        break;
                    default:
                        return new ResponseEntity<>(new MessageResponse(false,"accountType is Invalid"), HttpStatus.BAD_REQUEST);
                }
                    // Reached only after a valid type was set, so rows stored here always carry
                    // SAVINGS or CURRENT.
                    bankDetailsRepository.save(bankDetails);
                    return new ResponseEntity<>(new MessageResponse(true,"Bank details added successfully"), HttpStatus.OK);
            }
            return new ResponseEntity<>(new MessageResponse(false,"bank does not exist with this bankId"),HttpStatus.NOT_FOUND); //bank not exist
        }
        return new ResponseEntity<>(new MessageResponse(false,"user does not exist with this userId"),HttpStatus.NOT_FOUND);
    }

    /**
     * Reports whether the user has a verified bank account. The status flag is true only when a
     * record exists and its bankVerifyStatus is true, and in that case the record is also returned
     * inside a BankDetailsWrapper. A missing record and an unverified one both get the same OK
     * reply with status false.
     */
    @Override
    public ResponseEntity<?> getAddBankAccountStatus(Long userId) {
        if(userRepository.existsById(userId)){
            boolean isMemberAccountExist = bankDetailsRepository.existsByUserUserId(userId);
            if (isMemberAccountExist){
                // The repository returns a single BankDetails for the user id, and this lookup
                // treats it as the user's account.
                BankDetails bankDetails = bankDetailsRepository.findByUserUserId(userId);
                // The Boolean status is unboxed into a primitive, which throws if the stored value
                // is null.
                boolean isAccountVerified = bankDetails.getBankVerifyStatus();
                System.out.println("isAccountVerified"+isAccountVerified);
                if (isAccountVerified){
                    BankDetailsWrapper wrapper = new BankDetailsWrapper(bankDetails);
                    return new ResponseEntity<>(new MessageEntityStatusResponse<>(true,"get add account details successfully",true,wrapper),HttpStatus.OK);
                }
                return new ResponseEntity<>(new MessageStatusResponse(true,"get add account status successfully",false),HttpStatus.OK);
            }
            return new ResponseEntity<>(new MessageStatusResponse(true,"get add account status successfully",false),HttpStatus.OK);
        }
        return new ResponseEntity<>(new MessageResponse(false,"vendor does not exist with this vendorId"),HttpStatus.NOT_FOUND);
    }

    /**
     * Overwrites every editable field of an existing record. Four checks run in order: the user
     * exists, the record id exists, the record belongs to that user, and the bank exists. The
     * first one that fails picks the NOT_FOUND message, so a record owned by another user is
     * reported as not existing for that pair of ids.
     */
    @Override
    public ResponseEntity<?> updateBankAccount( Long userId,Long bankDetailsId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName, Boolean bankVerifyStatus) {
        if (userRepository.existsById(userId)){
            if (bankDetailsRepository.existsById(bankDetailsId)){
                if (bankDetailsRepository.existsByBankDetailsIdAndUserUserId(bankDetailsId,userId)){
                    if (bankRepository.existsById(bankId)){
                        Bank bank = bankRepository.findById(bankId).get();

                        // Fetched by both ids, so this is the same row whose ownership was just
                        // confirmed.
                        BankDetails bankDetails = bankDetailsRepository.findByBankDetailsIdAndUserUserId(bankDetailsId,userId);

                        bankDetails.setBank(bank);
                        bankDetails.setBranchName(branchName);

                        bankDetails.setAccountNumber(accountNumber);
                        bankDetails.setIfscCode(ifscCode);
                        bankDetails.setAccountHolderName(accountHolderName);
                        bankDetails.setBankVerifyStatus(bankVerifyStatus);
                        // Same mapping as in addBankAccount, but here the error text names the two
                        // allowed values.
                        switch (accountType.toUpperCase()) {
                            case "SAVINGS":
                                bankDetails.setAccountType(AccountType.SAVINGS);
                                break;
                            case "CURRENT":
                                bankDetails.setAccountType(AccountType.CURRENT);
                                break;
                            default:
                                return new ResponseEntity<>(new MessageResponse(false,"accountType is Invalid use current or savings"), HttpStatus.BAD_REQUEST);
                        }

                        // The IFSC check runs after the fields are set on the loaded entity but
                        // before save, and a 400 here returns without calling save.
                        if (!validationService.isValidIFSC(ifscCode))
                            return new ResponseEntity<>(new MessageResponse(false,"Invalid IFSC code"), HttpStatus.BAD_REQUEST);

                        bankDetailsRepository.save(bankDetails);
                        return new ResponseEntity<>(new MessageResponse(true,"member bank details updated successfully"),HttpStatus.OK);
                    }
                   return  new ResponseEntity<>(new MessageResponse(false,"bank does not exist with this bankId"),HttpStatus.NOT_FOUND);  // bank does not exist
                }
               return new ResponseEntity<>(new MessageResponse(false,"member bank account does not exist with  bankDetailsId and userId"),HttpStatus.NOT_FOUND); // bank account does not exist with this user id

            }
          return new ResponseEntity<>(new MessageResponse(false,"member bank account does not exist with this bankDetailsId"),HttpStatus.NOT_FOUND); //  bank account does not exist with this  id
        }
        return new ResponseEntity<>(new MessageResponse(false,"user does not exist with this userId"),HttpStatus.NOT_FOUND);
    }
}

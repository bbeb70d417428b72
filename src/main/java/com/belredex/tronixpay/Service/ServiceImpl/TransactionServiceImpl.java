/*
 * Moves money from a member to a vendor and records each payment as one Transaction row plus a
 * pair of TransactionHistory rows: a DEBIT keyed by the member id and a CREDIT keyed by the
 * vendor's generated id. Both public methods validate in the same order (member, then vendor, then
 * payment mode, then amount) and answer with a ResponseEntity carrying a MessageResponse rather
 * than throwing. The wallet path debits the member's wallet and credits the vendor's. The Razorpay
 * path credits only the vendor and leaves the member wallet as it is, or logs a failed attempt
 * without touching any balance. A vendor wallet is created the first time that vendor is credited.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.MemberWalletRepository;
import com.belredex.tronixpay.Repository.TransactionHistoryRepository;
import com.belredex.tronixpay.Repository.TransactionRepository;
import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Repository.VendorWalletRepository;
import com.belredex.tronixpay.Service.TransactionService;
import com.belredex.tronixpay.entity.MemberWallet;
import com.belredex.tronixpay.entity.Transaction;
import com.belredex.tronixpay.entity.TransactionHistory;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorWallet;
import com.belredex.tronixpay.enums.PaymentMode;
import com.belredex.tronixpay.enums.PaymentType;
import com.belredex.tronixpay.enums.TransactionStatus;
import com.belredex.tronixpay.enums.TransactionType;
import com.belredex.tronixpay.model.PaymentRequest;
import com.belredex.tronixpay.model.response.MessageResponse;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class TransactionServiceImpl implements TransactionService {

    /**
     * The six repositories are field-injected by Spring and shared by both methods. The service
     * keeps no other state, so the consistency of a call rests on the transaction each method runs
     * in.
     */
    @Autowired
    UserRepository userRepository;

    @Autowired
    VendorRepository vendorRepository;

    @Autowired
    MemberWalletRepository memberWalletRepository;

    @Autowired
    VendorWalletRepository vendorWalletRepository;

    @Autowired
    TransactionRepository transactionRepository;

    @Autowired
    TransactionHistoryRepository transactionHistoryRepository;

    /**
     * Pays from the member's wallet inside one Spring transaction, so a runtime exception from any
     * save rolls back both wallet updates, the Transaction and both history rows together. Returns
     * 404 for an unknown member, vendor or member wallet, and 400 for a mode other than WALLET (in
     * any case) or a non-positive amount. Returns 200 with success=false when the balance is
     * short.
     */
    @Override
    @Transactional
    public ResponseEntity<?> payMoneyToVendor(String memberId, String vendorGenId, Double amount, String paymentMode) {
        // memberId is trimmed here and at the lookup below, but vendorGenId is matched exactly as
        // given. A null memberId throws NullPointerException before any check runs.
        boolean isMemberIdExist = userRepository.existsByMemberId(memberId.trim());
        if (isMemberIdExist) {
            boolean isVendorExist = vendorRepository.existsByVendorGenId(vendorGenId);
            if (isVendorExist) {
                // Each entity is fetched after its exists check in the same transaction, and the
                // code uses the result without a null check.
                Vendor vendor = vendorRepository.findByVendorGenId(vendorGenId);
                User user = userRepository.findByMemberId(memberId.trim());
                if (paymentMode.equalsIgnoreCase("WALLET")) {
                    boolean isMemberWalletExist = memberWalletRepository.existsByUserUserId(user.getUserId());
                    if (isMemberWalletExist) {
                        MemberWallet memberWallet = memberWalletRepository.findByUserUserId(user.getUserId());

                        // The amount check comes after the wallet lookup, so a member without a
                        // wallet gets 404 even for an amount of 0. A null amount throws
                        // NullPointerException here when it is unboxed.
                        if (amount <= 0) {
                            return new ResponseEntity(new MessageResponse(false, "amount is invalid"), HttpStatus.BAD_REQUEST);
                        }
                        // An equal balance is enough: a balance of 50.0 and an amount of 50.0 goes
                        // through and leaves 0.0.
                        boolean isBalanceSufficient = memberWallet.getBalance() >= amount;
                        if (isBalanceSufficient) {
                            VendorWallet vendorWallet;
                            // A vendor with no wallet gets a new one starting at 0, which the save
                            // below inserts.
                            boolean isVendorWalletExist = vendorWalletRepository.existsByVendorVendorId(vendor.getVendorId());
                            if(isVendorWalletExist)
                            {
                                vendorWallet = vendorWalletRepository.findByVendorVendorId(vendor.getVendorId());
                            }
                            else
                            {
                                vendorWallet = new VendorWallet();
                                vendorWallet.setBalance(0D);
                                vendorWallet.setVendor(vendor);
                            }
                            // Example: member balance 100.0, vendor balance 20.0 and amount 30.0
                            // give a vendor balance of 50.0 and a member balance of 70.0. The
                            // arithmetic is Double, so fractional amounts can carry binary
                            // rounding.
                            Double vendorWalletBalance = vendorWallet.getBalance() +amount;
                            vendorWallet.setBalance(vendorWalletBalance);

                            Double memberWalletBalance = memberWallet.getBalance()-amount;
                            memberWallet.setBalance(memberWalletBalance);

                            // Both wallets are saved before the Transaction row is written. The
                            // transaction boundary keeps them from being committed without it.
                            vendorWalletRepository.save(vendorWallet);
                            memberWalletRepository.save(memberWallet);

                            Transaction transaction = new Transaction();
                            transaction.setUser(user);
                            // Every wallet payment is stored with this same fixed transactionId,
                            // whereas the Razorpay path takes the id from the request.
                            transaction.setTransactionId("TOOOOO1");
                            transaction.setVendor(vendor);
                            transaction.setTransactionDateTime(LocalDateTime.now());
                            transaction.setAmount(amount);
                            transaction.setPaymentMode(PaymentMode.WALLET);
                            transaction.setTransactionStatus(TransactionStatus.SUCCESS);
                            // The returned instance is used below so the history rows point at the
                            // persisted Transaction.
                            Transaction savedTransaction = transactionRepository.save(transaction);

                            // The debit row carries the member's id as payeeId, and the credit row
                            // below carries the vendor's generated id. Both use payment type
                            // TO_VENDOR and link to the same Transaction.
                            TransactionHistory debitTransactionHistory = new TransactionHistory();
                            debitTransactionHistory.setTransactionType(TransactionType.DEBIT);
                            debitTransactionHistory.setPaymentType(PaymentType.TO_VENDOR);
                            debitTransactionHistory.setPayeeId(savedTransaction.getUser().getMemberId());
                            debitTransactionHistory.setTransaction(savedTransaction);
                            transactionHistoryRepository.save(debitTransactionHistory);

                            TransactionHistory creditTransactionHistory = new TransactionHistory();
                            creditTransactionHistory.setTransactionType(TransactionType.CREDIT);
                            creditTransactionHistory.setPaymentType(PaymentType.TO_VENDOR);
                            creditTransactionHistory.setPayeeId(savedTransaction.getVendor().getVendorGenId());
                            creditTransactionHistory.setTransaction(savedTransaction);
                            transactionHistoryRepository.save(creditTransactionHistory);

                            return new ResponseEntity(new MessageResponse(true, "payment send successfully"), HttpStatus.OK);
                        } else {
                            // An insufficient balance is answered with 200 and success=false
                            // rather than an error status, and nothing is saved.
                            return new ResponseEntity(new MessageResponse(false, "balance is insufficient"), HttpStatus.OK);
                        }
                    } else {
                        return new ResponseEntity(new MessageResponse(false, "member wallet does not exist"), HttpStatus.NOT_FOUND);
                    }
                } else {
                    return new ResponseEntity(new MessageResponse(false, "payment mode is invalid"), HttpStatus.BAD_REQUEST);
                }
            } else {
                return new ResponseEntity(new MessageResponse(false, "vendor does not exist with this vendorId"), HttpStatus.NOT_FOUND);
            }
        } else {
            return new ResponseEntity(new MessageResponse(false, "memberid doesn't exist"), HttpStatus.NOT_FOUND);
        }
    }

    /**
     * Records a payment made through Razorpay according to the status the request reports. SUCCESS
     * credits the vendor wallet. FAILED only stores the Transaction and history rows with status
     * FAILED. Any other status gets 400. Member, vendor and mode are checked in the same order as
     * in payMoneyToVendor before any of this happens.
     */
    @Override
    @Transactional
    public ResponseEntity<?> payMoneyToVendorByRazorpay(PaymentRequest paymentRequest)
    {
        // Each request field is dereferenced at once, so a null memberId, vendorGenId,
        // paymentMode, transactionStatus or transactionId throws NullPointerException before
        // validation. amount is not unboxed until the SUCCESS branch.
        String memberId=paymentRequest.getMemberId().trim();
        String vendorGenId=paymentRequest.getVendorGenId().trim();
        // Mode and status are upper-cased here and also compared case-insensitively below, so "
        // razorpay " and "RAZORPAY" both match.
        String paymentMode=paymentRequest.getPaymentMode().toUpperCase().trim();
        String transactionStatus=paymentRequest.getTransactionStatus().toUpperCase().trim();
        String transactionId=paymentRequest.getTransactionId().trim();
        Double amount=paymentRequest.getAmount();

        boolean isMemberIdExist=userRepository.existsByMemberId(memberId);
        if(isMemberIdExist)
        {
            boolean isVendorExist=vendorRepository.existsByVendorGenId(vendorGenId);
            if(isVendorExist)
            {
                Vendor vendor=vendorRepository.findByVendorGenId(vendorGenId);
                User user=userRepository.findByMemberId(memberId);
                if(paymentMode.equalsIgnoreCase("RAZORPAY"))
                {
                    if(transactionStatus.equalsIgnoreCase("SUCCESS"))
                    {
                        // Only the SUCCESS branch checks the amount. A FAILED report is stored
                        // with whatever amount it carries.
                        if(amount <= 0)
                        {
                            return new ResponseEntity<>(new MessageResponse(false, "amount is invalid"), HttpStatus.BAD_REQUEST);
                        }
                        // Only an earlier SUCCESS row blocks reuse of an id. An id first stored as
                        // FAILED can later be recorded as SUCCESS, leaving two Transaction rows
                        // with that id. A second SUCCESS for the same id gets 409 and no credit.
                        if(transactionRepository.existsByTransactionIdAndTransactionStatus(transactionId, TransactionStatus.SUCCESS))
                        {
                            return new ResponseEntity<>(new MessageResponse(false, "transactionId is already used"), HttpStatus.CONFLICT);
                        }
                        // The member wallet is neither read nor changed here; only the vendor is
                        // credited. For example, a vendor balance of 20.0 plus an amount of 30.0
                        // becomes 50.0, or 30.0 for a vendor whose wallet is created now.
                        VendorWallet vendorWallet;
                        boolean isVendorWalletExist = vendorWalletRepository.existsByVendorVendorId(vendor.getVendorId());
                        if(isVendorWalletExist)
                        {
                            vendorWallet = vendorWalletRepository.findByVendorVendorId(vendor.getVendorId());
                        }
                        else
                        {
                            vendorWallet = new VendorWallet();
                            vendorWallet.setBalance(0D);
                            vendorWallet.setVendor(vendor);
                        }
                        Double vendorWalletBalance = vendorWallet.getBalance() +amount;
                        vendorWallet.setBalance(vendorWalletBalance);
                        vendorWalletRepository.save(vendorWallet);

                        Transaction transaction = new Transaction();
                        transaction.setUser(user);
                        transaction.setTransactionId(transactionId);
                        transaction.setVendor(vendor);
                        transaction.setTransactionDateTime(LocalDateTime.now());
                        transaction.setAmount(amount);
                        transaction.setPaymentMode(PaymentMode.RAZORPAY);
                        transaction.setTransactionStatus(TransactionStatus.SUCCESS);
                        // The stored transactionId is the trimmed request id, which is the value
                        // the duplicate check above compares against.
                        Transaction savedTransaction = transactionRepository.save(transaction);

                        // The history pair mirrors the wallet path: DEBIT under the member id and
                        // CREDIT under the vendor's generated id, both tied to this Transaction.
                        TransactionHistory debitTransactionHistory = new TransactionHistory();
                        debitTransactionHistory.setTransactionType(TransactionType.DEBIT);
                        debitTransactionHistory.setPaymentType(PaymentType.TO_VENDOR);
                        debitTransactionHistory.setPayeeId(savedTransaction.getUser().getMemberId());
                        debitTransactionHistory.setTransaction(savedTransaction);
                        transactionHistoryRepository.save(debitTransactionHistory);

                        TransactionHistory creditTransactionHistory = new TransactionHistory();
                        creditTransactionHistory.setTransactionType(TransactionType.CREDIT);
                        creditTransactionHistory.setPaymentType(PaymentType.TO_VENDOR);
                        creditTransactionHistory.setPayeeId(savedTransaction.getVendor().getVendorGenId());
                        creditTransactionHistory.setTransaction(savedTransaction);
                        transactionHistoryRepository.save(creditTransactionHistory);

                        // Success returns 200 with success=true once the vendor wallet, the
                        // Transaction and both history rows are saved.
                        return new ResponseEntity(new MessageResponse(true, "razorpay payment send successfully"), HttpStatus.OK);
                    }
                    else if(transactionStatus.equalsIgnoreCase("FAILED"))
                    {
                        // A failed payment is kept on record with status FAILED and the same two
                        // history rows. No wallet is touched and no duplicate-id check runs, so
                        // each repeated FAILED report adds another set of rows.
                        Transaction transaction = new Transaction();
                        transaction.setUser(user);
                        transaction.setTransactionId(transactionId);
                        transaction.setVendor(vendor);
                        transaction.setTransactionDateTime(LocalDateTime.now());
                        transaction.setAmount(amount);
                        transaction.setPaymentMode(PaymentMode.RAZORPAY);
                        transaction.setTransactionStatus(TransactionStatus.FAILED);
                        Transaction savedTransaction = transactionRepository.save(transaction);

                        TransactionHistory debitTransactionHistory = new TransactionHistory();
                        debitTransactionHistory.setTransactionType(TransactionType.DEBIT);
                        debitTransactionHistory.setPaymentType(PaymentType.TO_VENDOR);
                        debitTransactionHistory.setPayeeId(savedTransaction.getUser().getMemberId());
                        debitTransactionHistory.setTransaction(savedTransaction);
                        transactionHistoryRepository.save(debitTransactionHistory);

                        TransactionHistory creditTransactionHistory = new TransactionHistory();
                        creditTransactionHistory.setTransactionType(TransactionType.CREDIT);
                        creditTransactionHistory.setPaymentType(PaymentType.TO_VENDOR);
                        creditTransactionHistory.setPayeeId(savedTransaction.getVendor().getVendorGenId());
                        creditTransactionHistory.setTransaction(savedTransaction);
                        transactionHistoryRepository.save(creditTransactionHistory);

                        // The failure is answered with 200 and success=false after its rows have
                        // been saved.
                        return new ResponseEntity<>(new MessageResponse(false, "razorpay payment is failed"), HttpStatus.OK);
                    }
                    else
                    {
                        // Any status other than SUCCESS or FAILED, in any case, ends here without
                        // saving anything.
                        return new ResponseEntity<>(new MessageResponse(false, "transaction status is invalid use success or failed"), HttpStatus.BAD_REQUEST);
                    }
                }
                else
                {
                    // Only RAZORPAY is accepted on this path; other modes return 400 before any
                    // status or amount is examined.
                    return new ResponseEntity<>(new MessageResponse(false, "payment mode is invalid"), HttpStatus.BAD_REQUEST);
                }
            }
            else
            {
                return new ResponseEntity<>(new MessageResponse(false, "vendor does not exist with this vendorId"), HttpStatus.NOT_FOUND);
            }
        }
        else
        {
            // An unknown member is rejected before the vendor is looked up, so a request with both
            // ids wrong reports only the member.
            return new ResponseEntity<>(new MessageResponse(false, "memberid doesn't exist"), HttpStatus.NOT_FOUND);
        }
    }

}

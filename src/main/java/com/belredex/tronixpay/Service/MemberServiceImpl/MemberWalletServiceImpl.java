/*
 * Credits a member's wallet from an external payment result and reads the wallet balance, creating
 * a wallet when a member has none. addAmountToWallet runs in one transaction. On SUCCESS it
 * updates or creates the MemberWallet, then saves a WalletTransaction and a CREDIT
 * TransactionHistory that points to it. On FAILED it saves only the transaction and history,
 * leaving the balance unchanged. Members are looked up by trimmed memberId, and wallets by the
 * user's numeric userId.
 */
package com.belredex.tronixpay.Service.MemberServiceImpl;

import com.belredex.tronixpay.Repository.MemberWalletRepository;
import com.belredex.tronixpay.Repository.TransactionHistoryRepository;
import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Repository.WalletTransactionRepository;
import com.belredex.tronixpay.Service.memberservice.MemberWalletService;
import com.belredex.tronixpay.entity.MemberWallet;
import com.belredex.tronixpay.entity.TransactionHistory;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.WalletTransaction;
import com.belredex.tronixpay.enums.PaymentMode;
import com.belredex.tronixpay.enums.PaymentType;
import com.belredex.tronixpay.enums.TransactionStatus;
import com.belredex.tronixpay.enums.TransactionType;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.wrapper.WalletWrapper;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class MemberWalletServiceImpl implements MemberWalletService {

    @Autowired
    UserRepository userRepository;
    @Autowired
    MemberWalletRepository memberWalletRepository;
    @Autowired
    WalletTransactionRepository walletTransactionRepository;
    @Autowired
    TransactionHistoryRepository transactionHistoryRepository;

    /**
     * The checks run in this order: member, payment mode, status, then amount and duplicate id,
     * with the last two on the success path only. As a result, a FAILED report is recorded
     * whatever its amount. Only "RAZORPAY" in any letter case is accepted as the payment mode.
     */
    @Override
    @Transactional
    public ResponseEntity<?> addAmountToWallet(String memberId, Double amount, String paymentMode, String transactionId, String transactionStatus) {

        // memberId is trimmed for both lookups, so an id padded with spaces still matches; a null
        // memberId throws from trim.
        boolean isMemberIdExist = userRepository.existsByMemberId(memberId.trim());
        if (isMemberIdExist) {
            User user = userRepository.findByMemberId(memberId.trim());
            if (paymentMode.equalsIgnoreCase("RAZORPAY")) {
                if (transactionStatus.equalsIgnoreCase("SUCCESS")) {
                    // The amount must be strictly positive, so 0.0 and -5.0 both return 400 with
                    // nothing saved.
                    if (amount <= 0) {
                        return new ResponseEntity<>(new MessageResponse(false, "amount is invalid"), HttpStatus.BAD_REQUEST);
                    }
                    // A transaction id already stored with SUCCESS status is rejected with 409, so
                    // replaying the same successful payment cannot credit twice. An id stored only
                    // with FAILED status may still succeed later.
                    if (walletTransactionRepository.existsByTransactionIdAndTransactionStatus(transactionId, TransactionStatus.SUCCESS)) {
                        return new ResponseEntity<>(new MessageResponse(false, "transactionId is already used"), HttpStatus.CONFLICT);
                    }
                    boolean isMemberWalletExist = memberWalletRepository.existsByUserUserId(user.getUserId());
                    MemberWallet memberWallet;
                    if (isMemberWalletExist) {
                         memberWallet = memberWalletRepository.findByUserUserId(user.getUserId());
                        // For example, a balance of 150.0 plus an amount of 50.0 gives 200.0; this
                        // is Double arithmetic, so fractional amounts may carry binary rounding.
                        Double newBalance = memberWallet.getBalance() + amount;
                        memberWallet.setBalance(newBalance);
                    }else{
                         // On the first credit, the wallet is created with the amount as its
                         // opening balance.
                         memberWallet = new MemberWallet();
                         memberWallet.setBalance(amount);
                         memberWallet.setUser(user);
                    }

                    // The wrapper is built from the entity returned by save, so the reply shows
                    // the balance that was persisted.
                    MemberWallet newMemberWallet = memberWalletRepository.save(memberWallet);
                    WalletWrapper walletWrapper = new WalletWrapper(newMemberWallet);

                    // Ledger entry for the credited payment; its SUCCESS status is what the
                    // duplicate check above looks for on later calls.
                    WalletTransaction walletTransaction = new WalletTransaction();
                    walletTransaction.setUser(user);
                    walletTransaction.setTransactionId(transactionId);
                    walletTransaction.setTransactionDateTime(LocalDateTime.now());
                    walletTransaction.setAmount(amount);
                    walletTransaction.setPaymentMode(PaymentMode.RAZORPAY);
                    walletTransaction.setTransactionStatus(TransactionStatus.SUCCESS);

                    WalletTransaction savedWalletTransaction = walletTransactionRepository.save(walletTransaction);


                    // The history row links to the saved wallet transaction and records the
                    // member's memberId as payee.
                    TransactionHistory creditTransactionHistory = new TransactionHistory();
                    creditTransactionHistory.setTransactionType(TransactionType.CREDIT);
                    creditTransactionHistory.setPaymentType(PaymentType.TO_WALLET);
                    creditTransactionHistory.setPayeeId(savedWalletTransaction.getUser().getMemberId());
                    creditTransactionHistory.setWalletTransaction(savedWalletTransaction);
                    transactionHistoryRepository.save(creditTransactionHistory);

                    return new ResponseEntity<>(new GenericResponse<>(true, "Amount added to wallet successfully", walletWrapper), HttpStatus.OK);
                } else if (transactionStatus.equalsIgnoreCase("FAILED")) {
                    WalletTransaction walletTransaction = new WalletTransaction();
                    walletTransaction.setUser(user);
                    walletTransaction.setTransactionId(transactionId);
                    walletTransaction.setTransactionDateTime(LocalDateTime.now());
                    walletTransaction.setAmount(amount);
                    walletTransaction.setPaymentMode(PaymentMode.RAZORPAY);
                    walletTransaction.setTransactionStatus(TransactionStatus.FAILED);

                    WalletTransaction savedWalletTransaction = walletTransactionRepository.save(walletTransaction);


                    TransactionHistory creditTransactionHistory = new TransactionHistory();
                    creditTransactionHistory.setTransactionType(TransactionType.CREDIT);
                    creditTransactionHistory.setPaymentType(PaymentType.TO_WALLET);
                    creditTransactionHistory.setPayeeId(savedWalletTransaction.getUser().getMemberId());
                    creditTransactionHistory.setWalletTransaction(savedWalletTransaction);
                    transactionHistoryRepository.save(creditTransactionHistory);
                    return new ResponseEntity<>(new MessageResponse(false, "razorpay payment to wallet is failed"), HttpStatus.OK);
                }
                // Any other status, for example "PENDING", returns 400, and nothing is saved.
                return new ResponseEntity<>(new MessageResponse(false, "transactionStatus is invalid"), HttpStatus.BAD_REQUEST);
            }

            return new ResponseEntity<>(new MessageResponse(false, "paymentmode is invalid"), HttpStatus.BAD_REQUEST);
        }
        return new ResponseEntity<>(new MessageResponse(false, "memberid doesn't exist"), HttpStatus.NOT_FOUND);
    }



    /**
     * For a member with no wallet, the first call stores one with balance 0.0, so later reads and
     * credits find it. The reply is built from the local wallet object in both branches.
     */
    @Override
    public ResponseEntity<?> getWalletBalanceByMemberId(String memberId) {

        boolean isMemberIdExist = userRepository.existsByMemberId(memberId.trim());
        if (isMemberIdExist) {
            User user = userRepository.findByMemberId(memberId.trim());
            boolean isMemberWalletExist = memberWalletRepository.existsByUserUserId(user.getUserId());
            MemberWallet memberWallet;
            if (isMemberWalletExist) {
                memberWallet = memberWalletRepository.findByUserUserId(user.getUserId());
            } else {
                memberWallet = new MemberWallet();
                memberWallet.setBalance(0.0);
                memberWallet.setUser(user);
                memberWalletRepository.save(memberWallet);
            }
            WalletWrapper walletWrapper = new WalletWrapper(memberWallet);
            return new ResponseEntity<>(new GenericResponse<>(true, "Wallet Balance get successfully", walletWrapper), HttpStatus.OK);
        }
        return new ResponseEntity<>(new MessageResponse(false, "memberid doesn't exist"), HttpStatus.NOT_FOUND);
    }
}

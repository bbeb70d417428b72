/*
 * Builds a member's transaction history: it confirms the member id exists, loads every history row
 * whose payee is that id, and pairs each row with a formatted date and time taken from its linked
 * payment or wallet transaction. The static date helper is also called by the vendor history
 * service, so any change to its output shows up in both responses.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.TransactionHistoryRepository;
import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Service.TransactionHistoryService;
import com.belredex.tronixpay.entity.TransactionHistory;
import com.belredex.tronixpay.model.response.GenericListResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.wrapper.TransactionHistoryWrapper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class TransactionHistoryServiceImpl implements TransactionHistoryService {

    /**
     * Zero-padded 24-hour pattern; a moment five minutes and nine seconds past two in the
     * afternoon prints its time part as 14:05:09.
     */
    private static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Autowired
    UserRepository userRepository;

    @Autowired
    TransactionHistoryRepository transactionHistoryRepository;

    @Override
    public ResponseEntity<?> getUserTransactionHistory(String memberId) {
        // The id is trimmed before both the existence check and the history lookup, so " M1 " and
        // "M1" match the same member; a null id throws here.
        if (userRepository.existsByMemberId(memberId.trim())) {
            List<TransactionHistoryWrapper> historyList = new ArrayList<>();
            for (TransactionHistory transactionHistory : transactionHistoryRepository.findByPayeeId(memberId.trim())) {
                historyList.add(new TransactionHistoryWrapper(transactionHistory, getTransactionDateTime(transactionHistory)));
            }
            return new ResponseEntity<>(new GenericListResponse<>(true, "transaction history get successfully", historyList), HttpStatus.OK);
        }
        return new ResponseEntity<>(new MessageResponse(false, "memberid doesn't exist"), HttpStatus.NOT_FOUND);
    }

    // the date and time of the payment or wallet transaction that the history row records
    public static String getTransactionDateTime(TransactionHistory transactionHistory) {
        LocalDateTime dateTime = null;
        // A linked payment transaction takes priority over a wallet transaction; if neither is
        // linked or the chosen one has no time, the result is an empty string, not null.
        if (transactionHistory.getTransaction() != null) {
            dateTime = transactionHistory.getTransaction().getTransactionDateTime();
        } else if (transactionHistory.getWalletTransaction() != null) {
            dateTime = transactionHistory.getWalletTransaction().getTransactionDateTime();
        }
        return dateTime != null ? dateTime.format(DATE_TIME_FORMAT) : "";
    }
}

/*
 * Spring Data JPA repository for wallet transactions. It checks whether a transaction id already
 * exists with a given TransactionStatus.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.WalletTransaction;
import com.belredex.tronixpay.enums.TransactionStatus;

import org.springframework.data.jpa.repository.JpaRepository;

public interface WalletTransactionRepository extends JpaRepository<WalletTransaction,Long>
{
    boolean existsByTransactionIdAndTransactionStatus(String transactionId, TransactionStatus transactionStatus);
}

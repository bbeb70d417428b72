/*
 * Spring Data JPA repository for transactions. Its one custom query checks whether a transaction
 * id already exists with a given TransactionStatus.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.Transaction;
import com.belredex.tronixpay.enums.TransactionStatus;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TransactionRepository extends JpaRepository<Transaction,Long>
{
    boolean existsByTransactionIdAndTransactionStatus(String transactionId, TransactionStatus transactionStatus);
}

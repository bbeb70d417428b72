/*
 * Spring Data JPA access to transaction history rows, listed by exact payeeId string. An empty
 * list means there was no match.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.TransactionHistory;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TransactionHistoryRepository extends JpaRepository<TransactionHistory,Long>
{
    List<TransactionHistory> findByPayeeId(String payeeId);
}

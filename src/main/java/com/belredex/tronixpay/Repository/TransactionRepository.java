package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.Transaction;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TransactionRepository extends JpaRepository<Transaction,Long>
{

}

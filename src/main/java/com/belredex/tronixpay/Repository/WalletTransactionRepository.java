package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.WalletTransaction;

import org.springframework.data.jpa.repository.JpaRepository;

public interface WalletTransactionRepository extends JpaRepository<WalletTransaction,Long>
{

}

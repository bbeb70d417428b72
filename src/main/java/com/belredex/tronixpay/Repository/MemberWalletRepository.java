/*
 * Spring Data JPA access to a member's wallet, found through the owning user's userId, with a
 * matching existence check.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.MemberWallet;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberWalletRepository extends JpaRepository<MemberWallet,Long>
{
    public boolean existsByUserUserId(Long userId);
    public MemberWallet findByUserUserId(Long userId);
}

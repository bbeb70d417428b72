-- Stand-in for the admin panel, the other program that fills these tables (nothing in this service writes them).
-- A few rows of each: banks, categories, banners, policies, support departments and priorities.
-- Load after the program has started once (Hibernate makes the tables): mariadb tronixpay < stubs/admin-data.sql
INSERT INTO bank (bank_id, bank_name) VALUES (1, 'State Bank of India'), (2, 'HDFC Bank'), (3, 'ICICI Bank')
  ON DUPLICATE KEY UPDATE bank_name = VALUES(bank_name);
INSERT INTO category (category_id, category_name) VALUES (1, 'Grocery'), (2, 'Restaurant'), (3, 'Pharmacy')
  ON DUPLICATE KEY UPDATE category_name = VALUES(category_name);
INSERT INTO banner_image (banner_image_id, image_url, type) VALUES
  (1, 'banner-header.png', 1), (2, 'banner-sub-header.png', 2), (3, 'banner-footer.png', 3), (4, 'banner-sub-footer.png', 4)
  ON DUPLICATE KEY UPDATE image_url = VALUES(image_url), type = VALUES(type);
INSERT INTO privacy_policy (id, description) VALUES (1, 'TronixPay keeps your personal data only to run your account and payments.')
  ON DUPLICATE KEY UPDATE description = VALUES(description);
INSERT INTO refund_policy (id, description) VALUES (1, 'Failed payments are refunded to the source within 7 working days.')
  ON DUPLICATE KEY UPDATE description = VALUES(description);
INSERT INTO terms_conditions (id, description) VALUES (1, 'By using TronixPay you agree to pay vendors only for goods and services received.')
  ON DUPLICATE KEY UPDATE description = VALUES(description);
INSERT INTO support_department (dep_id, dep_name) VALUES (1, 'Payments'), (2, 'KYC'), (3, 'Technical')
  ON DUPLICATE KEY UPDATE dep_name = VALUES(dep_name);
INSERT INTO support_priority (priority_id, priority_name, create_date_time, solution_time, is_active) VALUES
  (1, 'High', NOW(), '24 hours', 1), (2, 'Medium', NOW(), '48 hours', 1), (3, 'Low', NOW(), '72 hours', 1)
  ON DUPLICATE KEY UPDATE priority_name = VALUES(priority_name);

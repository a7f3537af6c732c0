-- The MariaDB database that stands for MySQL: usersdb and its user webapp (the password that
-- web.dao.mysql.MySqlDAOFactory names), the user table of part 002's MySqlUserDAO, and IDENTITY(),
-- which answers the DAO's "CALL IDENTITY()" with the id of the last insert.
CREATE DATABASE IF NOT EXISTS usersdb;
CREATE USER IF NOT EXISTS 'webapp'@'localhost' IDENTIFIED BY '<DB_PASSWORD>';
GRANT ALL PRIVILEGES ON usersdb.* TO 'webapp'@'localhost';

USE usersdb;

CREATE TABLE IF NOT EXISTS user (
	id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(50),
	surname VARCHAR(50),
	address TEXT,
	matriculation BIGINT,
	nick VARCHAR(25),
	password VARBINARY(255)
);

DROP PROCEDURE IF EXISTS IDENTITY;
CREATE PROCEDURE IDENTITY() SELECT LAST_INSERT_ID();
